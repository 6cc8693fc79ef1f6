/*
 * Replaces %s placeholders from left to right with the string values of the arguments.
 */
package auth.internal;

/** Fills each %s of a template with the next argument. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String template, Object... args) {
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        // The loop stops when either the arguments or the placeholders run out first: extra
        // arguments are dropped and extra %s stay literal. For example, format("a%sb%s", 1)
        // appends "a1" and then "b%s".
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart).append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        return builder.toString();
    }
}
