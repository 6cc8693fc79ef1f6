/*
 * Turns a RecordMessage into a RawKeyPrimitive built from the bytes of its key value; any other
 * input fails the cast with ClassCastException.
 */
package auth.internal;

import java.security.GeneralSecurityException;

public final class PrimitiveKeyFactory extends PrimitiveFactory {

    public PrimitiveKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(Object obj) throws GeneralSecurityException {
        RecordMessage keyTemplate = (RecordMessage) obj;
        return new RawKeyPrimitive(keyTemplate.getKeyValue().toByteArray());
    }
}
