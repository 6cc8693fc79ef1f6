/*
 * Turns a byte sequence into escaped text, one byte at a time. Backslash and both quote characters
 * are escaped with a backslash, and printable ASCII is copied as is. Any other byte not handled by
 * a listed case becomes a backslash followed by three octal digits.
 */
package app.measurement;

/**
 * Helper for escaping text.
 *
 */
public final class TextFormatEscaper {
    public static String escapeBytes(ByteSink input) {
        // The input size is only the starting capacity; the builder grows as needed.
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            switch (b) {
                // Java does not recognize \a or \v, apparently.
                case 0x07:
                    builder.append("");
                    break;
                case '\b':
                    builder.append("");
                    break;
                case '\f':
                    builder.append("");
                    break;
                case '\n':
                    builder.append("");
                    break;
                case '\r':
                    builder.append("");
                    break;
                case '\t':
                    builder.append("");
                    break;
                case 0x0b:
                    builder.append("");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                default:
                    if (b >= 0x20 && b <= 0x7e) { // printable ASCII excluding \ and quotes
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // The top digit takes bits 6 and 7, and the mask drops the sign extension
                        // of negative bytes. Example: 0x80 (-128) gives 2, 0, 0, producing \200;
                        // 0x1B gives \033.
                        builder.append((char) ('0' + ((b >>> 6) & 0x3)));
                        builder.append((char) ('0' + ((b >>> 3) & 0x7)));
                        builder.append((char) ('0' + (b & 0x7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }
}
