/*
 * Turns an AES-CTR key format into a key message: it checks the key size and params, then builds a
 * ProtoRequestMessage carrying the params as info and that many fresh random bytes as payload.
 */
package auth.internal;

import java.security.GeneralSecurityException;

/** Makes AES-CTR keys: a random key value of the format's size, with the format's parameters. */
public final class AesCtrKeyFormatFactory extends KeyFactory<AesCtrKeyFormat, ProtoRequestMessage> {
    private final AesCtrKeyManager keyManager;

    public AesCtrKeyFormatFactory(AesCtrKeyManager keyManager, Class<AesCtrKeyFormat> keyFormatClass) {
        this.keyManager = keyManager;
    }

    @Override
    public ProtoRequestMessage createKey(AesCtrKeyFormat keyFormat) throws GeneralSecurityException {
        // The cast accepts only ConfigValue formats; the checks run before any random bytes are
        // drawn.
        ConfigValue format = (ConfigValue) keyFormat;
        Validators.validateAesKeySize(format.getKeySize());
        AesCtrKeyManager.validateFormat(keyManager, format.getParams());
        // With a key size of 16 that passes the checks, the payload is 16 random bytes.
        return ProtoRequestMessage.newBuilder()
                .setInfo(format.getParams())
                .setPayload(ByteString.copyFrom(SecureRandomHolder.randBytes(format.getKeySize())))
                .build();
    }
}
