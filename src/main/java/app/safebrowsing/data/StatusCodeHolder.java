/*
 * Wraps one int code that is fixed at construction, as listed by HarmfulAppsResult.getThreats; it
 * also declares the public constants 4 and 5.
 */
package app.safebrowsing.data;

public class StatusCodeHolder {
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    private int code;

    public StatusCodeHolder(int i) {
        this.code = i;
    }

    public int getCode() {
        return this.code;
    }
}
