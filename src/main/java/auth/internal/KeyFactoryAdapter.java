/*
 * Turns an AES-CTR-HMAC AEAD key, which must be a KeyInfo, into an AeadCipher made from its
 * AES-CTR cipher, an HMAC verifier and a tag size.
 */
package auth.internal;

import java.security.GeneralSecurityException;

/** Gives the AEAD of an AES-CTR-HMAC AEAD key: AES-CTR encryption, then an HMAC over it. */
@SuppressWarnings("rawtypes")
public final class KeyFactoryAdapter extends PrimitiveFactory {
    @SuppressWarnings("unchecked")
    public KeyFactoryAdapter(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public Object getPrimitive(Object key) throws GeneralSecurityException {
        KeyInfo keyInfo = (KeyInfo) key;
        StreamCipher cipher = new AesCtrKeyManager().getPrimitive(keyInfo.getParams(), AesCtrKeyProto.class);
        BytesVerifier mac = (BytesVerifier) new HashKeyFactory(BytesVerifier.class).getPrimitive(keyInfo.getKeyData());
        // The tag size comes from the HMAC key's own parameters.
        return new AeadCipher(cipher, mac, keyInfo.getKeyData().getParams().getTagSize());
    }
}
