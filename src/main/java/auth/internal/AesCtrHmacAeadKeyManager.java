/*
 * Manages AEAD keys built from an AES-CTR part and an HMAC part. The constructor binds the KeyInfo
 * message class to a factory that produces Aead primitives, parseKey turns serialized bytes into a
 * KeyInfo, and validateKey checks one before it is used. createKeyFormat separately assembles a
 * key template from the two sub-formats, and getKeyTypeUrl supplies the URL string that names this
 * key type.
 */
package auth.internal;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyManager extends KeyManagerBase {
    public AesCtrHmacAeadKeyManager() {
        super(KeyInfo.class, new KeyFactoryAdapter(Aead.class));
    }

    /**
     * The AES-CTR format takes keySize with an IV size fixed at 16, the HMAC format takes hashType
     * and tagSize with a key size fixed at 32, and outputPrefixType passes into the template
     * unchanged.
     */
    public static KeyFormatTemplate createKeyFormat(int keySize, int ivSize, int hmacKeySize, int tagSize, HashType hashType, int outputPrefixType) {
        AesCtrKeyFormatBuilder aesCtrKeyFormatBuilder = AesCtrKeyFormat.newBuilder();
        AesCtrParamsBuilder aesCtrParamsBuilder = AesCtrParams.newBuilder();
        aesCtrParamsBuilder.setIvSize(16);
        aesCtrKeyFormatBuilder.setParams((AesCtrParams) aesCtrParamsBuilder.build());
        aesCtrKeyFormatBuilder.setKeySize(keySize);
        AesCtrKeyFormat aesCtrKeyFormat = (AesCtrKeyFormat) aesCtrKeyFormatBuilder.build();
        HmacKeyFormatBuilder hmacKeyFormatBuilder = HmacKeyFormat.newBuilder();
        HmacParamsBuilder hmacParamsBuilder = HmacParams.newBuilder();
        hmacParamsBuilder.setHash(hashType);
        hmacParamsBuilder.setTagSize(tagSize);
        hmacKeyFormatBuilder.setParams((HmacParams) hmacParamsBuilder.build());
        hmacKeyFormatBuilder.setKeySize(32);
        HmacKeyFormat hmacKeyFormat = (HmacKeyFormat) hmacKeyFormatBuilder.build();
        AesCtrHmacAeadKeyBuilder keyBuilder = AesCtrHmacAeadKey.newBuilder();
        keyBuilder.setAesCtrKeyFormat(aesCtrKeyFormat);
        keyBuilder.setHmacKeyFormat(hmacKeyFormat);
        AesCtrHmacAeadKey key = (AesCtrHmacAeadKey) keyBuilder.build();
        return new KeyFormatTemplate<>(key, outputPrefixType);
    }

    @Override
    public final KeyFactory<AesCtrHmacAeadKey, KeyInfo> keyFormatFactory() {
        return new KeyFactoryImpl(this, AesCtrHmacAeadKey.class);
    }

    @Override
    public final SessionCleaner parseKey(ByteString serializedKey) throws InvalidProtocolBufferException {
        // Parsing uses the empty extension registry, so no extensions are recognized.
        return KeyInfo.parseFrom(serializedKey, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public final KeyMaterialType keyMaterialType() {
        return KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final void validateKey(SessionCleaner keyProto) throws GeneralSecurityException {
        // A message of any other type fails this cast with ClassCastException rather than
        // GeneralSecurityException.
        KeyInfo key = (KeyInfo) keyProto;
        Validators.validateVersion(key.getVersion(), 0);
        new EventParamsRecord();
        EventParamsRecord.validateKey(key.getParams());
        new HmacKeyValidator();
        HmacKeyValidator.validateKey(key.getKeyData());
    }

    @Override
    public final String getKeyTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
    }
}
