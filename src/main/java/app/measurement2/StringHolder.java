/*
 * Wraps a single final string that is read back only through static getValue.
 */
package app.measurement2;

public final class StringHolder {
    private final String value;

    public StringHolder(String data) {
        this.value = data;
    }

    public static String getValue(StringHolder holder) {
        return holder.value;
    }
}
