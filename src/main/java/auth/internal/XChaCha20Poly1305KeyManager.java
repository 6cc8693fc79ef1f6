/*
 * Manages the keys named by its type URL string: the constructor binds the ProviderRequest message
 * class to a factory that produces Aead primitives, parseKey reads serialized bytes as a
 * ProviderRequest, and validateKey checks its version and key length.
 */
package auth.internal;

import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305KeyManager extends KeyManagerBase {
    public XChaCha20Poly1305KeyManager() {
        super(ProviderRequest.class, new XChaCha20Poly1305KeyFactory(Aead.class));
    }

    @Override
    public final KeyFactory<FlagsInfo, ProviderRequest> keyFormatFactory() {
        return new XChaCha20Poly1305KeyFactoryImpl(this, FlagsInfo.class);
    }

    @Override
    public final SessionCleaner parseKey(ByteString serializedKey) throws InvalidMessageException {
        // Parses with the empty extension registry, so no extensions are recognized.
        return ProviderRequest.parseFrom(serializedKey, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public final KeyMaterialType keyMaterialType() {
        return KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final void validateKey(SessionCleaner keyProto) throws GeneralSecurityException {
        ProviderRequest xChaCha20Poly1305Key = (ProviderRequest) keyProto;
        // The flags field serves as the key version here and is checked against 0.
        Validators.validateVersion(xChaCha20Poly1305Key.getFlags(), 0);
        // A payload of any other length, such as 16 bytes, is rejected.
        if (xChaCha20Poly1305Key.getPayload().size() != 32) {
            throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public final String getKeyTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    }
}
