/*
 * Stores a one-key AES-CTR-HMAC keyset in SharedPreferences through SharedPrefsKeysetWriter and
 * reads the hex string back. It then turns the stored key into an AEAD: the key manager parses and
 * validates it, the primitive is wrapped in a KeyData set, and KeyManagerRegistrar is asked for
 * the primitive. The second test checks which key sizes, tag sizes, versions and HMAC key lengths
 * the manager refuses. Robolectric supplies the application context and its preferences.
 */
package auth.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An AES-CTR-HMAC keyset kept in SharedPreferences, and the AEAD made from it. */
@RunWith(RobolectricTestRunner.class)
public class KeysetCryptoTest {
    private static final String PREFS = "com.ptj.extra.keys";
    private static final byte[] AAD = "account".getBytes(StandardCharsets.UTF_8);

    /**
     * One manager acts as key factory, parser and validator, so keys it creates must pass its own
     * checks.
     */
    private final AesCtrHmacAeadKeyManager manager = new AesCtrHmacAeadKeyManager();

    /**
     * Builds a key format template for the given sizes with SHA256 and passes its format to the
     * manager's factory. Bad sizes surface as a GeneralSecurityException from this call.
     */
    private KeyInfo newKey(int aesKeySize, int hmacKeySize, int tagSize) throws GeneralSecurityException {
        KeyFormatTemplate<?> template = AesCtrHmacAeadKeyManager.createKeyFormat(aesKeySize, 16, hmacKeySize, tagSize, HashType.SHA256, 1);
        return manager.keyFormatFactory().createKey((AesCtrHmacAeadKey) template.getKeyFormat());
    }

    /**
     * Turns each pair of hex digits into one byte. For example, "0aff" gives {10, -1}, since
     * parseInt yields 255 and the byte cast wraps it. A trailing odd digit is dropped because the
     * length is halved with integer division.
     */
    private static byte[] hex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    @Test
    public void keysetKeptInPreferencesDecryptsWhatItEncrypts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        KeyInfo key = newKey(16, 32, 16);
        // Key id 42 is both the primary id and the key's own id, so the single key is the primary.
        OutputStream2 keyset = OutputStream2.newBuilder()
                .setPrimaryKeyId(42)
                .addKey(KeysetKey.newBuilder()
                        .setKeyData(KeysetKeyData.newBuilder()
                                .setTypeUrl(manager.getKeyTypeUrl())
                                .setValue(key.toByteString())
                                .setKeyMaterialType(manager.keyMaterialType())
                                .build())
                        .setStatus(1)
                        .setKeyId(42)
                        .setOutputPrefixType(Variant.TINK)
                        .build())
                .build();
        new SharedPrefsKeysetWriter(context, "GenericIdpKeyset", PREFS).writeTo(keyset);

        // The writer keeps the serialized keyset as a hex string under the given name, so hex()
        // restores the exact bytes, which parse back to an equal keyset.
        String kept = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("GenericIdpKeyset", null);
        OutputStream2 readBack = OutputStream2.parseFrom(ByteString.copyFrom(hex(kept)), ExtensionRegistryLite.getEmptyRegistry());
        assertEquals(keyset, readBack);
        // Writing the same keyset under a second name yields the identical string, so the
        // serialized form of an equal keyset is stable.
        new SharedPrefsKeysetWriter(context, "backup", PREFS).writeTo(keyset);
        assertEquals(kept, context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("backup", null));
        assertEquals(42, readBack.getPrimaryKeyId());
        KeysetKey keysetKey = readBack.getKey(0);
        // The stored type URL is the one manager.getKeyTypeUrl() returned when the keyset was
        // built.
        assertEquals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", keysetKey.getKeyData().getTypeUrl());

        // parseKey reads the bytes stored as the key data value. validateKey throws before any
        // primitive is made if the key breaks the manager's rules.
        SessionCleaner parsedKey = manager.parseKey(keysetKey.getKeyData().getValue());
        manager.validateKey(parsedKey);
        KeyData primitives = new KeyData();
        // The primitive is registered under the stored key id and prefix type, and the encrypt
        // output below carries that entry's prefix.
        primitives.addPrimitive(manager.getPrimitive(parsedKey, Aead.class), keysetKey.getKeyId(), keysetKey.getOutputPrefixType(), true);
        Aead aead = (Aead) new KeyManagerRegistrar().getPrimitive(primitives);

        byte[] plaintext = "id token".getBytes(StandardCharsets.UTF_8);
        byte[] ciphertext = aead.encrypt(plaintext, AAD);
        // TINK prefix (0x01, key id 42), 16-byte IV, the encrypted bytes, 16-byte tag.
        assertArrayEquals(new byte[] {1, 0, 0, 0, 42}, Arrays.copyOf(ciphertext, 5));
        // "id token" is 8 bytes, so the ciphertext is 5 + 16 + 8 + 16 = 45 bytes.
        assertEquals(5 + 16 + plaintext.length + 16, ciphertext.length);
        assertArrayEquals(plaintext, aead.decrypt(ciphertext, AAD));

        byte[] tampered = ciphertext.clone();
        // With 45 bytes, index 25 lies in the encrypted bytes (21 to 28), after the prefix (0 to
        // 4) and the IV (5 to 20) and before the tag (29 to 44). One flipped bit there must fail
        // the tag check.
        tampered[tampered.length - 20] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(tampered, AAD));
        // The associated data is bound into the tag, so decrypting with different associated data
        // fails even for untouched bytes.
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(ciphertext, "other".getBytes(StandardCharsets.UTF_8)));
        // 20 bytes cannot hold even the 5-byte prefix plus the 16-byte IV, let alone the tag, so
        // decryption refuses them.
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(Arrays.copyOf(ciphertext, 20), AAD));
    }

    @Test
    public void keyRulesRefuseBadKeys() throws Exception {
        // AES keys are 16 or 32 bytes; an HMAC-SHA256 tag is at most 32 bytes.
        assertThrows(GeneralSecurityException.class, () -> newKey(24, 32, 16));
        // 33 exceeds the 32-byte HMAC-SHA256 output.
        assertThrows(GeneralSecurityException.class, () -> newKey(16, 32, 33));

        // A 32-byte AES key, a 32-byte HMAC key and the largest tag, 32, all pass.
        KeyInfo key = newKey(32, 32, 32);
        manager.validateKey(key);
        // A copy that differs only in having version 1 is refused, while the version 0 original
        // passed.
        KeyInfo newerVersion = KeyInfo.newBuilder().setVersion(1).setParams(key.getParams()).setKeyData(key.getKeyData()).build();
        assertThrows(GeneralSecurityException.class, () -> manager.validateKey(newerVersion));
        KeyMessage2 shortHmacKey = KeyMessage2.newBuilder()
                .setParams(key.getKeyData().getParams()).setKeyBytes(ByteString.copyFrom(new byte[8])).build();
        // The same AES part with an 8-byte HMAC key is refused by validateKey, even though the
        // message itself is well formed.
        KeyInfo weak = KeyInfo.newBuilder().setParams(key.getParams()).setKeyData(shortHmacKey).build();
        assertThrows(GeneralSecurityException.class, () -> manager.validateKey(weak));
    }
}
