/*
 * Makes a new key record whose payload is 32 bytes from SecureRandomHolder. Neither the key format
 * nor the constructor arguments are used.
 */
package auth.internal;

/** Makes XChaCha20-Poly1305 keys: 32 random bytes. */
public final class XChaCha20Poly1305KeyFactoryImpl extends KeyFactory<FlagsInfo, ProviderRequest> {
    public XChaCha20Poly1305KeyFactoryImpl(XChaCha20Poly1305KeyManager keyManager, Class<FlagsInfo> keyFormatClass) {
    }

    @Override
    public ProviderRequest createKey(FlagsInfo keyFormat) {
        return ProviderRequest.newBuilder().setPayload(ByteString.copyFrom(SecureRandomHolder.randBytes(32))).build();
    }
}
