/*
 * Groups a keyset's AEADs by ciphertext prefix and records the primary one. addPrimitive fills
 * both, getPrimitive looks up a prefix, and getPrimary and getPrimaryPrefix stay null until a
 * primary is added.
 */
package auth.internal;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The AEADs of a keyset's keys, by the prefix their ciphertexts carry: TINK puts 0x01 and the
 * key id (4 bytes, big-endian) first, LEGACY and CRUNCHY 0x00 and the id, RAW nothing.
 */
public final class KeyData {
    /**
     * TINK, LEGACY and CRUNCHY prefixes are 5 bytes, one marker byte and the 4-byte key id; RAW
     * prefixes are empty.
     */
    public static final int PREFIX_SIZE = 5;

    private final Map<ByteArrayWrapper, List<Aead>> primitives = new HashMap<>();
    private Aead primary;
    private byte[] primaryPrefix;

    public void addPrimitive(Aead primitive, int keyId, Variant outputPrefixType, boolean isPrimary)
            throws GeneralSecurityException {
        byte[] prefix = prefixOf(keyId, outputPrefixType);
        // Keys with the same prefix share one list, so every RAW key lands under the empty prefix.
        primitives.computeIfAbsent(new ByteArrayWrapper(prefix, null), unused -> new ArrayList<>()).add(primitive);
        if (isPrimary) {
            // A later primary replaces an earlier one.
            primary = primitive;
            primaryPrefix = prefix;
        }
    }

    private static byte[] prefixOf(int keyId, Variant outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                // Key id 0x01020304 gives the bytes 01 01 02 03 04.
                return new byte[] {1, (byte) (keyId >>> 24), (byte) (keyId >>> 16), (byte) (keyId >>> 8), (byte) keyId};
            case LEGACY:
            case CRUNCHY:
                return new byte[] {0, (byte) (keyId >>> 24), (byte) (keyId >>> 16), (byte) (keyId >>> 8), (byte) keyId};
            case RAW:
                return new byte[0];
            default:
                throw new GeneralSecurityException("unknown output prefix type");
        }
    }

    public Aead getPrimary() {
        return primary;
    }

    public byte[] getPrimaryPrefix() {
        return primaryPrefix;
    }

    public List<Aead> getPrimitive(byte[] prefix) {
        List<Aead> found = primitives.get(new ByteArrayWrapper(prefix, null));
        // An unknown prefix gives an empty list, not null.
        return found == null ? Collections.emptyList() : found;
    }
}
