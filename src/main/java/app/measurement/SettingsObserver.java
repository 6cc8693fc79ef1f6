/*
 * Forwards every content change notification to the ChangeListener through notifyChanged, whatever
 * the value of selfChange.
 */
package app.measurement;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
  public final ChangeListener listener;

  public SettingsObserver(ChangeListener listener, Handler handler) {
    super(null);
    this.listener = listener;
  }

  @Override
  public final void onChange(boolean selfChange) {
    this.listener.notifyChanged();
  }
}
