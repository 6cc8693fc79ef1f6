package signin;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored default sign-in account of the app, kept in its own preferences file.
 */
public final class SignInOptionsHelper {
    private static SignInOptionsHelper instance;
    private final SharedPreferences preferences;

    private SignInOptionsHelper(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static synchronized SignInOptionsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SignInOptionsHelper(context.getApplicationContext());
        }
        return instance;
    }

    /** Forgets the default account. */
    public void clearDefault() {
        preferences.edit().clear().apply();
    }
}
