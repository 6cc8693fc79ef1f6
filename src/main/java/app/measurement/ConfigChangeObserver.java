/*
 * Content observer whose change callback, whatever selfChange is, sets the shared ConfigState flag
 * to true.
 */
package app.measurement;

import android.database.ContentObserver;
import android.os.Handler;

public final class ConfigChangeObserver extends ContentObserver {
    public ConfigChangeObserver(Handler handler) {
        // The handler argument is dropped and null is passed, so Android calls onChange directly
        // rather than posting it to a handler.
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        ConfigState.getInstance().set(true);
    }
}
