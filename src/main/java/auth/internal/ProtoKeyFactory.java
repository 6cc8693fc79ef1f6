/*
 * Turns a key object into an AesCtrCipher built from the key's payload bytes and the IV size in
 * its info.
 */
package auth.internal;

import java.security.GeneralSecurityException;

/** Gives the AES-CTR cipher of an AES-CTR key. */
@SuppressWarnings("rawtypes")
public final class ProtoKeyFactory extends PrimitiveFactory {
    @SuppressWarnings("unchecked")
    public ProtoKeyFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public Object getPrimitive(Object key) throws GeneralSecurityException {
        // A key that is not a ProtoRequestMessage fails here with a ClassCastException.
        ProtoRequestMessage aesCtrKey = (ProtoRequestMessage) key;
        return new AesCtrCipher(aesCtrKey.getPayload().toByteArray(), aesCtrKey.getInfo().getIvSize());
    }
}
