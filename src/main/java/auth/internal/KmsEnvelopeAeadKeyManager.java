package auth.internal;

import java.security.GeneralSecurityException;

/** Key manager for {@code KmsEnvelopeAeadKey} keys. */
public final class KmsEnvelopeAeadKeyManager extends AbstractKeyManager {
  public KmsEnvelopeAeadKeyManager() {
    super(KmsEnvelopeAeadKey.class, new PrimitiveKeyFactory(Aead.class));
  }

  @Override
  public final KeyFactory<KmsEnvelopeAeadKeyFormat, KmsEnvelopeAeadKey> createKeyFactory() {
    return new KeyFactoryImpl(this, KmsEnvelopeAeadKeyFormat.class);
  }

  @Override
  public final SessionCleaner parseKey(ByteString byteString) throws InvalidProtocolBufferException {
    return KmsEnvelopeAeadKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public final KeyMaterialType keyMaterialType() {
    return KeyMaterialType.REMOTE;
  }

  @Override
  public final void validateKey(SessionCleaner messageType) throws GeneralSecurityException {
    KeyValidator.validateVersion(((KmsEnvelopeAeadKey) messageType).getVersion(), 0);
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
  }
}
