/*
 * Prints a message as indented text using reflection. printFields scans a message's zero-argument
 * getters, sorts them into list, map or single fields, and hands each value to printField.
 * printField writes one line per value and recurses into nested messages and map entries with two
 * more spaces of indent. Field names are the getter names turned into snake_case, visited in
 * alphabetical order.
 */
package app.measurement;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class TextFormatPrinter {

    /**
     * Output starts with "# " and the format text, and each field line begins with a newline, so
     * the header stays alone on the first line; depth 0 leaves top-level fields unindented.
     */
    public static String printDebugString(MessageReader message, String format) {
        StringBuilder buffer = new StringBuilder();
        buffer.append("# ").append(format);
        printFields(message, buffer, 0);
        return buffer.toString();
    }

    /** Write the fields of an arbitrary protocol message */
    private static void printFields(MessageReader message, StringBuilder buffer, int depth) {
        // zero holds getters that take no arguments; one maps every declared name to a method and
        // is used only to test whether a setter exists, so overloads just overwrite each other.
        Map<String, Method> zero = new HashMap<String, Method>();
        Map<String, Method> one = new HashMap<String, Method>();
        // A TreeSet, so getters are visited alphabetically: getConsent before getThirdParty before
        // getVersion.
        Set<String> names = new TreeSet<String>();

        // getDeclaredMethods sees only methods declared on the message's own class, not inherited
        // ones.
        for (Method method : message.getClass().getDeclaredMethods()) {
            one.put(method.getName(), method);
            if (method.getParameterTypes().length== 0) {
                zero.put(method.getName(), method);

                if (method.getName().startsWith("get")) {
                    names.add(method.getName());
                }
            }
        }

        for (String name : names) {
            final String prefix = name.startsWith("get") ? name.substring(3) : name;
            // Repeated field: getItemsList gives the prefix ItemsList and the name items;
            // OrBuilderList getters and a bare getList are excluded.
            if (prefix.endsWith("List")
                && !prefix.endsWith("OrBuilderList")
                && !prefix.equals("List")) {
                final String nameString = prefix.substring(0, 1).toLowerCase()
                    + prefix.substring(1, prefix.length() - 4);

                Method listMethod = zero.get(name);
                // Only a return type of exactly java.util.List counts; any other getter falls
                // through to the single-field checks.
                if (listMethod != null && listMethod.getReturnType().equals(List.class)) {
                    printField(buffer, depth, toSnakeCase(nameString),
                               BaseMessage.invokeMethod(listMethod, message));
                    continue;
                }
            }

            // Map field: getUserPropertiesMap gives the name userProperties, printed as
            // user_properties; the getter must also be public and not deprecated.
            if (prefix.endsWith("Map") && !prefix.equals("Map")) {
                final String nameString = prefix.substring(0, 1).toLowerCase()
                    + prefix.substring(1, prefix.length() - 3);

                Method getMethod = zero.get(name);
                if (getMethod != null && getMethod.getReturnType().equals(Map.class)
                    && !getMethod.isAnnotationPresent(Deprecated.class)
                    && Modifier.isPublic(getMethod.getModifiers())) {
                    printField(buffer, depth, toSnakeCase(nameString),
                               BaseMessage.invokeMethod(getMethod, message));
                    continue;
                }
            }

            // A single field is printed only if a method named set plus the prefix exists, with
            // any number of parameters.
            Method setMethod = one.get("set" + prefix);
            if (setMethod == null) {
                continue;
            }

            // Skips the Bytes twin of a string field: getThirdPartyBytes is ignored when
            // getThirdParty also exists, so the value prints once.
            if(prefix.endsWith("Bytes")
               && zero.containsKey("get" + prefix.substring(0, prefix.length() - "Bytes".length())))
                continue;

            final String nameString = prefix.substring(0, 1).toLowerCase() + prefix.substring(1);

            Method getMethod =zero.get("get" + prefix);
            Method hasMethod = zero.get("has" + prefix);
            if (getMethod == null) {
                continue;
            }


            // Without a has-method, default values are omitted: false, int 0, float or double 0,
            // the empty string, ByteSink.EMPTY, a message's default instance, or an enum of
            // ordinal 0.
            final Object value = BaseMessage.invokeMethod(getMethod, message);
            if (hasMethod == null) {
                if (value instanceof Boolean && !((Boolean) value).booleanValue()) {
                    continue;
                }
                if (value instanceof Integer && ((Integer) value).intValue() == 0) {
                    continue;
                }
                if (value instanceof Float && ((Float) value).floatValue() == 0f) {
                    continue;
                }
                if (value instanceof Double && ((Double) value).doubleValue() == 0) {
                    continue;
                }
                if (value instanceof String && value.equals("")) {
                    continue;
                }
                if (value instanceof ByteSink && value.equals(ByteSink.EMPTY)) {
                    continue;
                }
                if (value instanceof MessageReader
                    ? value == ((MessageReader) value).getDefaultInstanceForType()
                    : value instanceof Enum && ((Enum<?>) value).ordinal() == 0) {
                    continue;
                }
            } else {
                // With a has-method, presence alone decides, so an explicitly set "" is still
                // printed.
                if (!((Boolean) BaseMessage.invokeMethod(hasMethod, message)).booleanValue()) {
                    continue;
                }
            }
            printField(buffer, depth, toSnakeCase(nameString), value);
        }

        if (message instanceof ExtendableMessage) {
            ExtendableMessage extendable = (ExtendableMessage) message;
            // Extendable messages are not printed; this always throws a NullPointerException.
            throw null;
        }

        // The cast needs a BaseMessage, so any other class throws ClassCastException here; unknown
        // fields print after the known ones, at the same depth.
        UnknownFieldSet unknown = ((BaseMessage) message).unknownFields;
        if (unknown != null) {
            unknown.printTo(buffer, depth);
        }

    }

    public static final void printField(StringBuilder buffer, int depth, String name, Object value) {
        // A list prints one line per element under the same name, and an empty list prints
        // nothing.
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (Object item : list) {
                printField(buffer, depth, name, item);
            }
            return;
        }

        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                printField(buffer, depth, name, entry);
            }
            return;
        }

        buffer.append('\n');
        for (int i = 0; i < depth; i++) {
            buffer.append(' ');
        }

        buffer.append(name);
        if (value instanceof String) {
            buffer.append(": \"");
            buffer.append(TextFormatEscaper.escapeBytes(ByteSink.copyFrom((String) value)));
            buffer.append('"');
        } else if (value instanceof ByteSink) {
            buffer.append(": \"");
            buffer.append(TextFormatEscaper.escapeBytes((ByteSink) value));
            buffer.append('"');
        } else if (value instanceof BaseMessage) {
            // A nested message at depth 0 with version 3 prints as "consent {", then "version: 3"
            // indented two spaces, then "}" on its own line.
            buffer.append(" {");
            printFields((BaseMessage) value, buffer, depth + 2);
            buffer.append("\n");
            for (int i = 0; i < depth; i++) {
                buffer.append(' ');
            }
            buffer.append("}");
        } else if (value instanceof Map.Entry) {
            buffer.append(" {");
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
            printField(buffer, depth + 2, "key", entry.getKey());
            printField(buffer, depth + 2, "value", entry.getValue());
            buffer.append("\n");
            for (int i = 0; i < depth; i++) {
                buffer.append(' ');
            }
            buffer.append("}");
        } else {
            // Any other value, such as a number or an enum, prints via toString, and a null here
            // throws NullPointerException.
            buffer.append(": ");
            buffer.append(value.toString());
        }
    }

    /**
     * Inserts an underscore before each uppercase letter and lowercases that letter, so thirdParty
     * becomes third_party; callers lowercase the first letter, so no leading underscore appears.
     */
    private static final String toSnakeCase(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            final char ch = s.charAt(i);
            if (Character.isUpperCase(ch)) {
                builder.append("_");
            }
            builder.append(Character.toLowerCase(ch));
        }
        return builder.toString();
    }
}
