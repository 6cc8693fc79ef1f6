/*
 * Encrypts and decrypts with AES-CTR under one key and one IV length. Key length is checked by
 * Validators and the IV must be 12 to 16 bytes. encrypt and process share crypt, which obtains a
 * Cipher from CipherFactory on every call, so an instance keeps no cipher state between calls.
 */
package auth.internal;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES in counter mode; a random IV, zero-padded to the block as the first counter, leads the ciphertext. */
public final class AesCtrCipher implements AesCtrKeyProto {
    private static final String CIPHER_ALGORITHM = "AES/CTR/NoPadding";
    private static final int BLOCK_SIZE = 16;

    private final SecretKeySpec keySpec;
    private final int ivSize;

    public AesCtrCipher(byte[] key, int ivSize) throws GeneralSecurityException {
        Validators.validateAesKeySize(key.length);
        // Example: ivSize 12 leaves four zero counter bytes in the 16-byte block, while ivSize 16
        // leaves none.
        if (ivSize < 12 || ivSize > BLOCK_SIZE) {
            throw new GeneralSecurityException("invalid IV size");
        }
        this.keySpec = new SecretKeySpec(key, "AES");
        this.ivSize = ivSize;
    }

    @Override
    public byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
        byte[] iv = SecureRandomHolder.randBytes(ivSize);
        byte[] ciphertext = crypt(javax.crypto.Cipher.ENCRYPT_MODE, iv, plaintext, 0);
        // The IV travels with the ciphertext; process reads it back from the first ivSize bytes.
        return MacComputer.compute(iv, ciphertext);
    }

    @Override
    public byte[] process(byte[] ciphertext) throws GeneralSecurityException {
        // Input shorter than the IV is refused; input exactly ivSize long decrypts to an empty
        // array.
        if (ciphertext.length < ivSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        return crypt(javax.crypto.Cipher.DECRYPT_MODE, Arrays.copyOf(ciphertext, ivSize), ciphertext, ivSize);
    }

    private byte[] crypt(int mode, byte[] iv, byte[] input, int offset) throws GeneralSecurityException {
        javax.crypto.Cipher cipher = CipherFactory.INSTANCE.getInstance(CIPHER_ALGORITHM);
        cipher.init(mode, keySpec, new IvParameterSpec(Arrays.copyOf(iv, BLOCK_SIZE)));
        // Only bytes from offset onward are processed, so on decrypt the IV prefix is skipped
        // without copying the rest.
        return cipher.doFinal(input, offset, input.length - offset);
    }
}
