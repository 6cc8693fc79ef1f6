package auth.internal;

import java.security.GeneralSecurityException;

/**
 * Makes keys for the key managers whose format class it is given: AES-CTR-HMAC AEAD keys (an AES-CTR
 * key and a random HMAC key) from {@link AesCtrHmacAeadKey} formats, and KMS envelope keys from
 * {@link KeyConfig} formats.
 */
@SuppressWarnings("rawtypes")
public final class KeyFactoryImpl extends KeyFactory {
    private final Class<?> keyFormatClass;

    public KeyFactoryImpl(KeyManagerBase keyManager, Class<?> keyFormatClass) {
        this.keyFormatClass = keyFormatClass;
    }

    @Override
    public Object createKey(Object keyFormat) throws GeneralSecurityException {
        if (keyFormatClass == KeyConfig.class) {
            return KmsEnvelopeAeadKeyProto.newBuilder().setConfig((KeyConfig) keyFormat).build();
        }
        Config format = (Config) keyFormat;
        ProtoRequestMessage aesCtrKey = new AesCtrKeyManager().keyFormatFactory().createKey(format.getAesCtrKeyFormat());
        ImmutableList hmacKeyFormat = format.getHmacKeyFormat();
        HmacKeyValidator.validateParams(hmacKeyFormat.getParams());
        KeyMessage2 hmacKey = KeyMessage2.newBuilder()
                .setParams(hmacKeyFormat.getParams())
                .setKeyBytes(ByteString.copyFrom(SecureRandomHolder.randBytes(hmacKeyFormat.getKeySize())))
                .build();
        return KeyInfo.newBuilder().setParams(aesCtrKey).setKeyData(hmacKey).build();
    }
}
