package app.auth.verify;

import android.content.Context;

/**
 * Clears the pending session that a sign-in keeps in the app's preferences once the sign-in has
 * succeeded.
 */
public final class SessionCleaner {
    static final String PREFERENCES = "auth.pending_session";

    public static void clear(Context context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
