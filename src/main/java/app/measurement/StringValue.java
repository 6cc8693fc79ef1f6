/*
 * Immutable script string: converts to boolean, number and text by script rules, and compares by
 * content.
 */
package app.measurement;

import java.util.Iterator;
import java.util.List;

/**
 * A script string.
 */
public final class StringValue implements ScriptValue {
    private final String value;

    public StringValue(String value) {
        // Null becomes the empty string, so every method can use value without a null check.
        this.value = value == null ? "" : value;
    }

    public static String getValue(StringValue string) {
        return string.value;
    }

    public static String unwrap(StringValue string) {
        return string.value;
    }

    @Override
    public ScriptValue callMethod(String name, ScriptContext context, List<ScriptValue> arguments) {
        // toString is the only method a string answers; it returns this same value.
        if ("toString".equals(name)) {
            return this;
        }
        throw new IllegalArgumentException(String.format("%s is not a function", name));
    }

    @Override
    public ScriptValue copy() {
        return this;
    }

    /**
     * Iterates over the indices, as a for-in loop over a string does.
     */
    @Override
    public Iterator<ScriptValue> iterator() {
        return new StringCharIterator(this);
    }

    @Override
    public Boolean toBoolean() {
        // Only the empty string is false; "0" and " " are true.
        return !value.isEmpty();
    }

    @Override
    public Double toNumber() {
        String text = value.trim();
        if (text.isEmpty()) {
            return 0.0;
        }
        // " 12 " gives 12.0, "" or all spaces give 0, "-Infinity" gives negative infinity, "1e3"
        // gives 1000.0, and hex such as "0x10" or any other text gives NaN.
        if (text.matches("[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")) {
            return text.endsWith("Infinity") ? (text.startsWith("-") ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY)
                    : Double.parseDouble(text);
        }
        return Double.NaN;
    }

    @Override
    public String toJsString() {
        return value;
    }

    @Override
    public String toString() {
        // Quotes the text without escaping, unlike toJsString, which returns it bare.
        return "\"" + value + "\"";
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash follow the content, so valuesEqual and hash maps treat equal strings
        // as one.
        return other instanceof StringValue && value.equals(((StringValue) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
