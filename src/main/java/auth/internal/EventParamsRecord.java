package auth.internal;

import java.security.GeneralSecurityException;

/** Checks the AES-CTR part of an AES-CTR-HMAC AEAD key. */
public final class EventParamsRecord {
    public static void validateKey(ProtoRequestMessage key) throws GeneralSecurityException {
        AesCtrKeyManager.validateAesCtrKey(key);
    }
}
