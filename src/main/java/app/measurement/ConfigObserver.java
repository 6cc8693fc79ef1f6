/*
 * Content observer that calls Flag.invalidate on every change notification, whatever the
 * selfChange value.
 */
package app.measurement;

import android.database.ContentObserver;
import android.os.Handler;

public final class ConfigObserver extends ContentObserver {
    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        Flag.invalidate();
    }

    public ConfigObserver(ConfigProvider configProvider, Handler handler) {
        super(null);
    }
}
