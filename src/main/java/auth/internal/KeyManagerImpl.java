/*
 * Wraps the primitives of a keyset as one AEAD. Encryption uses the primary key and passes the
 * primary's prefix and the inner ciphertext to MacComputer.compute. Decryption first tries every
 * primitive filed under the ciphertext's first PREFIX_SIZE bytes, then every primitive filed under
 * the empty prefix, and returns the first success. The key data is the only state and is only
 * read. Encryption throws when the keyset has no primary.
 */
package auth.internal;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Level;

/**
 * The AEAD of a keyset: encrypts with the primary key behind its prefix, and decrypts with the
 * keys the prefix names, then with the keys that take no prefix.
 */
public final class KeyManagerImpl implements Aead {
    private final KeyData primitives;

    /**
     * The second argument is ignored.
     */
    public KeyManagerImpl(KeyData primitives, Object unused) {
        this.primitives = primitives;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        if (primitives.getPrimary() == null) {
            throw new GeneralSecurityException("keyset has no primary key");
        }
        return MacComputer.compute(primitives.getPrimaryPrefix(), primitives.getPrimary().encrypt(plaintext, associatedData));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Only a ciphertext strictly longer than the prefix is split, so one of exactly
        // PREFIX_SIZE bytes goes straight to the raw keys. A failure of a matching key is logged,
        // and the next matching key is tried.
        if (ciphertext.length > KeyData.PREFIX_SIZE) {
            byte[] prefix = Arrays.copyOf(ciphertext, KeyData.PREFIX_SIZE);
            byte[] rest = Arrays.copyOfRange(ciphertext, KeyData.PREFIX_SIZE, ciphertext.length);
            for (Aead aead : primitives.getPrimitive(prefix)) {
                try {
                    return aead.decrypt(rest, associatedData);
                } catch (GeneralSecurityException e) {
                    KeyManagerRegistrar.getLogger().log(Level.INFO, "ciphertext prefix matches a key, but cannot decrypt: " + e);
                }
            }
        }
        // Raw keys get the whole ciphertext, first bytes included, because no prefix was taken off
        // for them. A failure here is dropped without logging.
        for (Aead aead : primitives.getPrimitive(new byte[0])) {
            try {
                return aead.decrypt(ciphertext, associatedData);
            } catch (GeneralSecurityException e) {
                // Another raw key may take it.
            }
        }
        // Reached when no candidate key exists or every candidate threw.
        throw new GeneralSecurityException("decryption failed");
    }
}
