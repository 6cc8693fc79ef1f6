/*
 * Wraps a break, continue or return signal as a script value: the type string is its string form
 * and its label in errors, and getValue carries the returned value, undefined when none is given.
 */
package app.measurement;

import java.util.Iterator;
import java.util.List;

/**
 * A control signal of a statement: break, continue, or return with the value returned.
 */
public final class ReturnValue implements ScriptValue {
    private final String type;
    private final ScriptValue value;

    public ReturnValue(String type) {
        this(type, ScriptValue.UNDEFINED);
    }

    public ReturnValue(String type, ScriptValue value) {
        this.type = type;
        this.value = value;
    }

    public final ScriptValue getValue() {
        return value;
    }

    @Override
    public ScriptValue callMethod(String name, ScriptContext context, List<ScriptValue> arguments) {
        throw new IllegalStateException(String.format("%s has no function %s", type, name));
    }

    /**
     * Both fields are final, so returning this instead of a copy lets every holder share one
     * signal.
     */
    @Override
    public ScriptValue copy() {
        return this;
    }

    @Override
    public Iterator<ScriptValue> iterator() {
        return null;
    }

    /**
     * Used as a plain value, a signal is false and its number is NaN.
     */
    @Override
    public Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public String toJsString() {
        return type;
    }
}
