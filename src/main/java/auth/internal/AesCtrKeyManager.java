/*
 * Manages AES-CTR keys stored as ProtoRequestMessage: it reports a fixed type URL and symmetric
 * key material, parses serialized keys and validates them. A key is checked in three steps: its
 * version, then its key size taken from the payload length, then its IV size from its params. A
 * format is checked only for IV size, through the same helper, so keys and formats share one 12 to
 * 16 range.
 */
package auth.internal;

import java.security.GeneralSecurityException;

/**
 * Key manager for the {@code AesCtrKey} key type.
 */
public final class AesCtrKeyManager extends KeyManagerBase {
    public AesCtrKeyManager() {
        super(
            ProtoRequestMessage.class,
            new ProtoKeyFactory(AesCtrKeyProto.class));
    }

    @Override
    public final String getKeyTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesCtrKey";
    }

    @Override
    public final KeyMaterialType keyMaterialType() {
        return KeyMaterialType.SYMMETRIC;
    }

    /**
     * Accepts IV sizes from 12 to 16 inclusive, so 12 and 16 pass while 11 and 17 throw.
     */
    private static final void validateIvSize(final AesCtrParams params)
            throws GeneralSecurityException {
        if (params.getIvSize() < 12 || params.getIvSize() > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }

    @Override
    public final void validateKey(final SessionCleaner key) throws GeneralSecurityException {
        // The cast throws ClassCastException when any other SessionCleaner is passed.
        validateAesCtrKey((ProtoRequestMessage) key);
    }

    public static final void validateAesCtrKey(final ProtoRequestMessage aesCtrKey) throws GeneralSecurityException {
        // validate Key version and size
        Validators.validateVersion(aesCtrKey.getVersion(), 0);
        Validators.validateAesKeySize(aesCtrKey.getPayload().size());
        validateIvSize(aesCtrKey.getInfo());
    }

    @Override
    public final SessionCleaner parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        // With an empty extension registry, no extension fields are resolved during parsing.
        return ProtoRequestMessage.parseFrom(byteString, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public final KeyFactory<AesCtrKeyFormat, ProtoRequestMessage> keyFormatFactory() {
        return new AesCtrKeyFormatFactory(this, AesCtrKeyFormat.class);
    }

    public static void validateFormat(
        final AesCtrKeyManager keyManager, final AesCtrParams format) throws GeneralSecurityException {
        validateIvSize(format);
    }
}
