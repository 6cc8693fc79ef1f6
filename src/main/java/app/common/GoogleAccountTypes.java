/*
 * Holds the Google account type strings as constants; com.google is also the type ClientSettings
 * gives its placeholder default account.
 */
package app.common;

import markers.Keep;

@Keep
public final class GoogleAccountTypes {
    @Keep
    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";
    private static final String[] ACCOUNT_TYPES;

    private GoogleAccountTypes() {
    }

    static {
        ACCOUNT_TYPES = new String[]{"com.google", "com.google.work", "cn.google"};
    }
}
