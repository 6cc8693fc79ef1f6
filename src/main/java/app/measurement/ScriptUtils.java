/*
 * Static helpers for the script interpreter: argument-count checks, number conversion, strict
 * equality, conversion of script values to Java objects and from instruction messages, global
 * constants and property calls. No method keeps state, so none depends on another having been
 * called.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Conversions and checks the command handlers share.
 */
public final class ScriptUtils {
    /**
     * 2^32, the modulus toInt32 wraps by.
     */
    private static final double TWO_TO_32 = 4294967296.0;

    /**
     * The command a statement names, or null for a name that is no command.
     */
    public static Command fromName(String name) {
        // Linear, case-sensitive match on the enum constant names; a null name matches nothing and
        // gives null.
        for (Command command : Command.values()) {
            if (command.name().equals(name)) {
                return command;
            }
        }
        return null;
    }

    public static void checkArity(String name, int count, List<ScriptValue> arguments) {
        // For example, require called with two arguments fails with "require operation requires 1
        // parameters found 2".
        if (arguments.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %d parameters found %d", name, count, arguments.size()));
        }
    }

    /**
     * The number as a signed 32-bit integer, wrapping around as script arithmetic does.
     */
    public static int toInt32(double value) {
        // NaN and both infinities map to 0 before any arithmetic.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return 0;
        }
        // Truncates toward zero and the remainder keeps the sign: 4294967297.0 gives 1, -1.5 gives
        // -1, and 2147483648.0 stays 2147483648 until the int cast wraps it to -2147483648.
        double truncated = value < 0 ? Math.ceil(value) : Math.floor(value);
        return (int) (long) (truncated % TWO_TO_32);
    }

    /**
     * The number as an unsigned 32-bit integer.
     */
    public static long toInt64(double value) {
        // Masks the signed result to its low 32 bits, so -1 becomes 4294967295.
        return toInt32(value) & 0xFFFFFFFFL;
    }

    /**
     * The number without its fraction; NaN gives 0.
     */
    public static double toDoubleValue(Double value) {
        // Null also gives 0; infinities pass through unchanged by ceil and floor, and -2.7 gives
        // -2.0.
        if (value == null || value.isNaN()) {
            return 0;
        }
        return value < 0 ? Math.ceil(value) : Math.floor(value);
    }

    /**
     * Strict equality: same type and same value; objects and functions only when identical.
     */
    public static boolean valuesEqual(ScriptValue first, ScriptValue second) {
        // Exact class match first, so a number never equals a string of the same digits.
        if (!first.getClass().equals(second.getClass())) {
            return false;
        }
        if (first instanceof UndefinedValue || first instanceof NullValue) {
            return true;
        }
        if (first instanceof NumberValue) {
            // NaN is unequal to everything, itself included, while 0.0 and -0.0 compare equal
            // under double ==.
            return !first.toNumber().isNaN() && first.toNumber().doubleValue() == second.toNumber().doubleValue();
        }
        if (first instanceof StringValue || first instanceof BooleanValue) {
            return first.equals(second);
        }
        return first == second;
    }

    /**
     * Converts a script value to a Java value: undefined, null and Java null become null, strings,
     * numbers and booleans their boxed form, objects a HashMap and a ContinueSignal a list, each
     * converted recursively.
     */
    public static Object toJava(ScriptValue value) {
        if (value == null || value instanceof UndefinedValue || value instanceof NullValue) {
            return null;
        }
        if (value instanceof StringValue) {
            return value.toJsString();
        }
        if (value instanceof NumberValue) {
            return value.toNumber();
        }
        if (value instanceof BooleanValue) {
            return value.toBoolean();
        }
        if (value instanceof ScriptObject) {
            ScriptObject object = (ScriptObject) value;
            Map<String, Object> map = new HashMap<>();
            for (String key : object.keys()) {
                Object converted = toJava(object.getProperty(key));
                // Properties that convert to null are left out of the map, whereas list elements
                // below keep their nulls.
                if (converted != null) {
                    map.put(key, converted);
                }
            }
            return map;
        }
        if (value instanceof ContinueSignal) {
            List<Object> list = new ArrayList<>();
            for (ScriptValue element : ((ContinueSignal) value).elements) {
                list.add(toJava(element));
            }
            return list;
        }
        // Any other kind of value throws, naming the value by its string form.
        throw new IllegalArgumentException("Cannot convert " + value.toJsString());
    }

    /**
     * Iterates over the names, as a for-in loop over an object does.
     */
    public static Iterator<ScriptValue> valuesIterator(Map<String, ScriptValue> properties) {
        // Copies the names first, so the iterator walks them as they were at the call, in the
        // map's key-set order, and later changes to the map neither show up nor disturb it.
        Iterator<String> names = new ArrayList<>(properties.keySet()).iterator();
        return new Iterator<ScriptValue>() {
            @Override
            public boolean hasNext() {
                return names.hasNext();
            }

            @Override
            public ScriptValue next() {
                // Yields each name as a StringValue, not the property's value.
                return new StringValue(names.next());
            }
        };
    }

    /**
     * Calls the holder's property of the given name with the arguments.
     */
    public static ScriptValue invokeProperty(Callable2 holder, StringValue name, ScriptContext context, List<ScriptValue> arguments) {
        ScriptValue property = holder.getProperty(name.toJsString());
        // Only a Namespace property is callable; any other value throws "<name> is not a
        // function".
        if (property instanceof Namespace) {
            return ((Namespace) property).call(context, arguments);
        }
        throw new IllegalArgumentException(String.format("%s is not a function", name.toJsString()));
    }

    /**
     * Defines the global names every script may read.
     */
    public static void registerAll(ScriptContext context) {
        context.defineConstant("undefined", ScriptValue.UNDEFINED);
        context.defineConstant("NaN", new NumberValue(Double.NaN));
        context.defineConstant("Infinity", new NumberValue(Double.POSITIVE_INFINITY));
    }

    /**
     * The script value an instruction message stands for; a statement keeps its parts unevaluated.
     */
    public static ScriptValue toScriptValue(ScreenEvent event) {
        // Strings, numbers and booleans map by kind; a statement's entries convert recursively, in
        // order, into a ContinueSignal, and any kind not listed becomes undefined.
        switch (event.getKind()) {
            case STRING:
                return new StringValue(event.getName());
            case NUMBER:
                return new NumberValue(event.getValue());
            case BOOLEAN:
                return event.getEnabled() ? ScriptValue.TRUE : ScriptValue.FALSE;
            case STATEMENT:
                List<ScriptValue> parts = new ArrayList<>();
                for (ScreenEvent part : event.getEntriesList()) {
                    parts.add(toScriptValue(part));
                }
                return new ContinueSignal(parts);
            default:
                return ScriptValue.UNDEFINED;
        }
    }
}
