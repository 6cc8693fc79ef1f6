/*
 * Holds one deprecated method that ignores its arguments and always throws IllegalStateException
 * about world-readable shared preferences.
 */
package annotations2;

import android.content.Context;
import android.content.SharedPreferences;

import annotation.Keep;

@Keep
public class SharedPrefsGuard {
    private SharedPrefsGuard() {
    }

    @Keep
    @Deprecated
    public static void rejectWorldReadable(Context context, SharedPreferences.Editor editor, String str) {
        throw new IllegalStateException("world-readable shared preferences should only be used by apk");
    }
}
