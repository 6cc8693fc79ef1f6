/*
 * PrimitiveFactory that turns a ProtoKey into a KeyResult, built from the value of the key data
 * and the variant value of the key format.
 */
package auth.internal;

import java.security.GeneralSecurityException;

public final class KeyConverter extends PrimitiveFactory {
    public KeyConverter(Class cls) {
        super(cls);
    }

    @Override // auth.internal.PrimitiveFactory
    public final Object getPrimitive(Object obj) throws GeneralSecurityException {
        // An argument of another type throws ClassCastException, not GeneralSecurityException.
        ProtoKey protoKey = (ProtoKey) obj;
        return new KeyResult(protoKey.getKeyData().getValue(), protoKey.getKeyFormat().getVariantValue());
    }
}
