/*
 * Holds static argument checks that throw checked security exceptions instead of returning a flag,
 * so every caller must declare or handle them.
 */
package auth.internal;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/** Checks shared by the key managers. */
public final class Validators {
    private Validators() {
    }

    /** A key's version must lie in 0..maxExpected. */
    public static void validateVersion(int candidate, int maxExpected) throws GeneralSecurityException {
        // Both bounds are inclusive: validateVersion(0, 0) passes, validateVersion(1, 0) throws.
        if (candidate < 0 || candidate > maxExpected) {
            throw new GeneralSecurityException(String.format(
                    "key has version %d; only keys with version in range [0..%d] are supported", candidate, maxExpected));
        }
    }

    /** AES keys are 16 or 32 bytes. */
    public static void validateAesKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            // The message states bits rather than bytes: a 24-byte key is reported as size 192.
            throw new InvalidAlgorithmParameterException(
                    String.format("invalid key size %d; only 128-bit and 256-bit AES keys are supported", sizeInBytes * 8));
        }
    }
}
