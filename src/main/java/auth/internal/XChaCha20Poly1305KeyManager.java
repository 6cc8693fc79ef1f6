package auth.internal;

import java.security.GeneralSecurityException;

/**
 * Key manager for symmetric XChaCha20-Poly1305 keys.
 */
public final class XChaCha20Poly1305KeyManager extends KeyManagerBase {
    public XChaCha20Poly1305KeyManager() {
        super(XChaCha20Poly1305Key.class, new XChaCha20Poly1305KeyFactory(KeyFormat.class));
    }

    @Override
    public final KeyFactory<FlagsInfo, XChaCha20Poly1305Key> keyFormatFactory() {
        return new XChaCha20Poly1305KeyFactoryImpl(this, FlagsInfo.class);
    }

    @Override
    public final SessionCleaner parseKey(ByteString serializedKey) throws InvalidProtocolBufferException {
        // Parsed with an empty extension registry.
        return XChaCha20Poly1305Key.parseFrom(serializedKey, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public final KeyMaterialType keyMaterialType() {
        return KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final void validateKey(SessionCleaner keyProto) throws GeneralSecurityException {
        XChaCha20Poly1305Key xChaCha20Poly1305Key = (XChaCha20Poly1305Key) keyProto;
        // The version must pass validateVersion against 0. The key size read from params must then
        // be exactly 32, or validation throws.
        Validators.validateVersion(xChaCha20Poly1305Key.getVersion(), 0);
        if (xChaCha20Poly1305Key.getParams().getKeySize() != 32) {
            throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public final String getKeyTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    }
}
