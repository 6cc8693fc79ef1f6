package auth.internal;

import java.security.GeneralSecurityException;

/** A cipher without authentication; the ciphertext starts with its IV. */
public interface StreamCipher {
    byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;

    /** Decrypts. */
    byte[] process(byte[] ciphertext) throws GeneralSecurityException;
}
