/*
 * Declares verify, taking a signature and data, and computeMac, mapping data to bytes; both may
 * throw GeneralSecurityException.
 */
package auth.internal;

import java.security.GeneralSecurityException;

public interface BytesVerifier {
    void verify(byte[] signature, byte[] data) throws GeneralSecurityException;

    byte[] computeMac(byte[] data) throws GeneralSecurityException;
}
