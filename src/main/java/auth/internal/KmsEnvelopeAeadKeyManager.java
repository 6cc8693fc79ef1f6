/*
 * Key manager for remote envelope AEAD keys: it parses stored bytes into KmsEnvelopeAeadKeyProto,
 * checks each key's flags as a version, produces Aead primitives and reports a fixed type URL.
 */
package auth.internal;

import java.security.GeneralSecurityException;

/** Key manager for {@code KmsEnvelopeAeadKey} keys. */
public final class KmsEnvelopeAeadKeyManager extends KeyManagerBase {
  public KmsEnvelopeAeadKeyManager() {
    super(KmsEnvelopeAeadKeyProto.class, new PrimitiveKeyFactory(Aead.class));
  }

  @Override
  public final KeyFactory<KeyConfig, KmsEnvelopeAeadKeyProto> keyFormatFactory() {
    return new KeyFactoryImpl(this, KeyConfig.class);
  }

  @Override
  public final SessionCleaner parseKey(ByteString byteString) throws InvalidProtocolBufferException {
    // Uses an empty extension registry, so no extensions are recognized; malformed bytes throw
    // InvalidProtocolBufferException.
    return KmsEnvelopeAeadKeyProto.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public final KeyMaterialType keyMaterialType() {
    return KeyMaterialType.REMOTE;
  }

  @Override
  public final void validateKey(SessionCleaner messageType) throws GeneralSecurityException {
    // The flags value is checked as the key version against 0.
    Validators.validateVersion(((KmsEnvelopeAeadKeyProto) messageType).getFlags(), 0);
  }

  @Override
  public final String getKeyTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
  }
}
