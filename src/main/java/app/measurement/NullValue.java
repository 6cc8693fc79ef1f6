/*
 * The script null value. It converts to the string "null", the number 0 and false, is equal to any
 * other NullValue, and throws on any method call.
 */
package app.measurement;

import java.util.Iterator;
import java.util.List;

public final class NullValue implements ScriptValue {
    /**
     * The fixed hash of 1 agrees with equals, which treats all NullValue objects as equal.
     */
    private static final int hashCode = 1;

    @Override
    public final ScriptValue copy() {
        // Returns the shared NULL constant, not a new object.
        return ScriptValue.NULL;
    }

    @Override
    public final int hashCode() {
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NullValue;
    }

    @Override
    public final String toJsString() {
        return "null";
    }

    @Override
    public final Double toNumber() {
        return 0.0D;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final ScriptValue callMethod(String str, ScriptContext scriptContext, List<ScriptValue> list) {
        throw new IllegalStateException(String.format("null has no function %s", str));
    }

    @Override
    public final Iterator<ScriptValue> iterator() {
        // There are no elements, so callers get null here and not an empty iterator.
        return null;
    }
}
