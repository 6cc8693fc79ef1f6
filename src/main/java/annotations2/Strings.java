/*
 * Escapes a string for use inside a JSON string literal and reverses such escapes; both methods
 * return null for null.
 */
package annotations2;

/**
 * Escapes a string for a JSON string literal and back.
 */
public final class Strings {
    private Strings() {
    }

    public static String escape(String value) {
        if (value == null) {
            return null;
        }
        // Eight spare chars leave room for a few escapes before the builder has to grow.
        StringBuilder out = new StringBuilder(value.length() + 8);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\b': out.append("\\b"); break;
                case '\f': out.append("\\f"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    // Other control chars take the four-hex-digit form, so char 1 becomes a
                    // backslash, u and 0001.
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.toString();
    }

    public static String unescape(String value) {
        // Without a backslash there is nothing to undo, so the input is returned unchanged.
        if (value == null || value.indexOf('\\') < 0) {
            return value;
        }
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // A backslash at the very end has no escape letter and is kept literally.
            if (c != '\\' || i + 1 == value.length()) {
                out.append(c);
                continue;
            }
            char next = value.charAt(++i);
            switch (next) {
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'n': out.append('\n'); break;
                case 'r': out.append('\r'); break;
                case 't': out.append('\t'); break;
                case 'u':
                    // Four hex digits must follow the u: for a 6-char input made of a backslash, u
                    // and 0041, i is 1 and 1 + 4 < 6, so it decodes to A.
                    if (i + 4 >= value.length()) {
                        throw new IllegalStateException("Invalid escape in " + value);
                    }
                    // Non-hex digits make parseInt throw NumberFormatException.
                    out.append((char) Integer.parseInt(value.substring(i + 1, i + 5), 16));
                    i += 4;
                    break;
                // Other escapes, such as a quote or a backslash, yield the escaped char itself.
                default:
                    out.append(next);
            }
        }
        return out.toString();
    }
}
