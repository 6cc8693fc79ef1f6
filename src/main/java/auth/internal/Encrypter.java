/*
 * A single method encrypts plaintext that is bound to associated data.
 */
package auth.internal;

import java.security.GeneralSecurityException;

/** Deterministic authenticated encryption. */
public interface Encrypter {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
