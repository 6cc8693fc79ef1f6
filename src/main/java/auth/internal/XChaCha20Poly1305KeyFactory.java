/*
 * Turns a key record into its AEAD: the key is cast to ProviderRequest and its payload bytes
 * become the XChaCha20-Poly1305 key. Any other key type fails the cast.
 */
package auth.internal;

import java.security.GeneralSecurityException;

/** Gives the XChaCha20-Poly1305 AEAD of a key. */
@SuppressWarnings("rawtypes")
public final class XChaCha20Poly1305KeyFactory extends PrimitiveFactory {
    @SuppressWarnings("unchecked")
    public XChaCha20Poly1305KeyFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public Object getPrimitive(Object key) throws GeneralSecurityException {
        return new XChaCha20Poly1305Aead(((ProviderRequest) key).getPayload().toByteArray());
    }
}
