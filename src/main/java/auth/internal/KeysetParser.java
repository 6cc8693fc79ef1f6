/*
 * Parses keyset bytes into an EncryptionDelegate and reports its primitive type.
 */
package auth.internal;

import java.security.GeneralSecurityException;

public interface KeysetParser {
    EncryptionDelegate parseKeyset(byte[] bArr) throws GeneralSecurityException;

    int getPrimitiveType();
}
