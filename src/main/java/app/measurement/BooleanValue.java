/*
 * An immutable script boolean: toString is the only method it can call, and as a number it
 * converts to 1.0 or 0.0.
 */
package app.measurement;

import java.util.Iterator;
import java.util.List;

/**
 * A script boolean.
 */
public final class BooleanValue implements ScriptValue {
    private final boolean value;

    public BooleanValue(Boolean value) {
        // A null Boolean becomes false.
        this.value = value != null && value;
    }

    @Override
    public ScriptValue callMethod(String name, ScriptContext context, List<ScriptValue> arguments) {
        if ("toString".equals(name)) {
            return new StringValue(toJsString());
        }
        // Any other method name fails; for example, calling foo on true throws "true.foo is not a
        // function."
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", toJsString(), name));
    }

    @Override
    public ScriptValue copy() {
        // The value is immutable, so its copy is the value itself.
        return this;
    }

    @Override
    public Iterator<ScriptValue> iterator() {
        // It is not iterable, so callers receive null rather than an iterator.
        return null;
    }

    @Override
    public Boolean toBoolean() {
        return value;
    }

    @Override
    public Double toNumber() {
        return value ? 1.0 : 0.0;
    }

    @Override
    public String toJsString() {
        return Boolean.toString(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BooleanValue && value == ((BooleanValue) other).value;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(value);
    }
}
