/*
 * Rejects HMAC keys and parameters that break the size rules by throwing GeneralSecurityException;
 * validateKey checks the version and key length and then applies validateParams, which
 * KeyFactoryImpl also calls on its own for a key format.
 */
package auth.internal;

import java.security.GeneralSecurityException;

/** Checks an HMAC key: version 0, at least 16 key bytes, a tag of 10 bytes up to the hash's length. */
public final class HmacKeyValidator {
    private static final int MIN_KEY_SIZE_IN_BYTES = 16;
    private static final int MIN_TAG_SIZE_IN_BYTES = 10;

    public static void validateKey(KeyMessage2 key) throws GeneralSecurityException {
        Validators.validateVersion(key.getVersion(), 0);
        // Length is counted in bytes, so a 15-byte key fails.
        if (key.getKeyBytes().size() < MIN_KEY_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("key too short");
        }
        validateParams(key.getParams());
    }

    public static void validateParams(KeyParameters params) throws GeneralSecurityException {
        int tagSize = params.getTagSize();
        if (tagSize < MIN_TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("tag size too small");
        }
        int maxTagSize;
        // The upper bound is the hash's digest length in bytes: SHA256 with tag size 32 passes and
        // 33 fails, and UNKNOWN_HASH or UNRECOGNIZED reach the default and fail.
        switch (params.getHash()) {
            case SHA1:
                maxTagSize = 20;
                break;
            case SHA224:
                maxTagSize = 28;
                break;
            case SHA256:
                maxTagSize = 32;
                break;
            case SHA384:
                maxTagSize = 48;
                break;
            case SHA512:
                maxTagSize = 64;
                break;
            default:
                throw new GeneralSecurityException("unknown hash type");
        }
        if (tagSize > maxTagSize) {
            throw new GeneralSecurityException("tag size too big");
        }
    }
}
