/*
 * Encrypts and decrypts with XChaCha20-Poly1305 by deriving a subkey for each nonce, then running
 * the platform's ChaCha20-Poly1305 cipher under it. encrypt draws a fresh 24-byte nonce for each
 * call and passes it, with the cipher output, to MacComputer.compute. decrypt takes the nonce from
 * the first 24 bytes of its input and runs the cipher over the rest.
 */
package auth.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * XChaCha20-Poly1305: a random 24-byte nonce, then the ciphertext and tag of ChaCha20-Poly1305
 * under the subkey HChaCha20 derives from the key and the nonce's first 16 bytes.
 */
public final class XChaCha20Poly1305Aead implements Aead {
    private static final int NONCE_SIZE = 24;
    private static final int TAG_SIZE = 16;

    private final byte[] key;

    public XChaCha20Poly1305Aead(byte[] key) throws GeneralSecurityException {
        // The engine is built and dropped so that anything its constructor throws for this key is
        // thrown here, at construction.
        new XChaCha20Engine(key, 0);
        this.key = key.clone();
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = SecureRandomHolder.randBytes(NONCE_SIZE);
        return MacComputer.compute(nonce, crypt(javax.crypto.Cipher.ENCRYPT_MODE, nonce, plaintext, 0, associatedData));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // 40 bytes is the least input accepted: even an empty plaintext leaves a 24-byte nonce and
        // a 16-byte tag.
        if (ciphertext.length < NONCE_SIZE + TAG_SIZE) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        return crypt(javax.crypto.Cipher.DECRYPT_MODE, Arrays.copyOf(ciphertext, NONCE_SIZE), ciphertext, NONCE_SIZE, associatedData);
    }

    private byte[] crypt(int mode, byte[] nonce, byte[] input, int offset, byte[] associatedData)
            throws GeneralSecurityException {
        // HChaCha20 leaves the subkey in words 4 to 11 of the state XChaCha20Engine starts from.
        int[] state = new XChaCha20Engine(key, 0).initState(ChaCha20Engine.toIntArray(Arrays.copyOf(nonce, NONCE_SIZE)), 0);
        ByteBuffer subkey = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        subkey.asIntBuffer().put(state, 4, 8);
        byte[] chachaNonce = new byte[12];
        // The 12-byte ChaCha20 nonce is four zero bytes followed by nonce bytes 16 to 23.
        System.arraycopy(nonce, 16, chachaNonce, 4, 8);
        javax.crypto.Cipher cipher = CipherFactory.INSTANCE.getInstance("ChaCha20-Poly1305");
        cipher.init(mode, new SecretKeySpec(subkey.array(), "ChaCha20"), new IvParameterSpec(chachaNonce));
        cipher.updateAAD(associatedData);
        return cipher.doFinal(input, offset, input.length - offset);
    }
}
