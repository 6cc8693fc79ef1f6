/*
 * The script undefined value. It converts to the string "undefined", NaN and false, is equal to
 * any other UndefinedValue, and throws on any method call.
 */
package app.measurement;

import java.util.Iterator;
import java.util.List;

public final class UndefinedValue implements ScriptValue {
    @Override
    public final ScriptValue copy() {
        // Returns the shared UNDEFINED constant, not a new object.
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UndefinedValue;
    }

    @Override
    public final String toJsString() {
        return "undefined";
    }

    @Override
    public final Double toNumber() {
        // NaN, unlike null's 0, so any arithmetic that uses undefined gives NaN.
        return Double.NaN;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final ScriptValue callMethod(String str, ScriptContext scriptContext, List<ScriptValue> list) {
        throw new IllegalStateException(String.format("Undefined has no function %s", str));
    }

    @Override
    public final Iterator<ScriptValue> iterator() {
        // There are no elements, so callers get null here and not an empty iterator.
        return null;
    }
}
