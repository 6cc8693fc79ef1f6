/*
 * Encrypt-then-MAC authenticated encryption. encrypt runs the stream cipher first, then computes a
 * MAC over the associated data, the ciphertext and the associated data's bit length, and appends
 * that tag to the ciphertext. decrypt splits the last tagSize bytes off as the tag and checks it
 * over the same three inputs. It decrypts the remaining bytes only after that check.
 */
package auth.internal;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class AeadCipher implements Cipher {
    private final StreamCipher ctrCipher;
    private final BytesVerifier macVerifier;
    /**
     * Number of trailing bytes decrypt treats as the tag. For example, 16 splits a 40-byte input
     * into 24 bytes of ciphertext and 16 bytes of tag.
     */
    private final int tagSize;

    public AeadCipher(StreamCipher streamCipher, BytesVerifier macVerifier, int i) {
        this.ctrCipher = streamCipher;
        this.macVerifier = macVerifier;
        this.tagSize = i;
    }

    @Override // auth.internal.Cipher
    public final byte[] encrypt(byte[] plaintext, byte[] authToken) throws GeneralSecurityException {
        byte[] ciphertext = this.ctrCipher.encrypt(plaintext);
        // The associated data length in bits, as 8 big-endian bytes. For example, a 5-byte token
        // gives 40.
        byte[] bArrArray = ByteBuffer.allocate(8).putLong(authToken.length * 8L).array();
        byte[] tag = this.macVerifier.computeMac(MacComputer.compute(authToken, ciphertext, bArrArray));
        return MacComputer.compute(ciphertext, tag);
    }

    @Override // auth.internal.Cipher
    public final byte[] decrypt(byte[] ciphertext, byte[] authToken) throws GeneralSecurityException {
        int length = ciphertext.length;
        int i = this.tagSize;
        if (length < i) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] bArrCopyOfRange = Arrays.copyOfRange(ciphertext, 0, length - i);
        byte[] bArrCopyOfRange2 = Arrays.copyOfRange(ciphertext, length - this.tagSize, length);
        // Bit length of the associated data, as 8 big-endian bytes.
        byte[] bArrArray = ByteBuffer.allocate(8).putLong(authToken.length * 8L).array();
        // Verification comes before any decryption, so process is reached only after verify
        // returns.
        this.macVerifier.verify(bArrCopyOfRange2, MacComputer.compute(authToken, bArrCopyOfRange, Arrays.copyOf(bArrArray, 8)));
        return this.ctrCipher.process(bArrCopyOfRange);
    }
}
