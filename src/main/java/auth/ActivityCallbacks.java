/*
 * Declares abstract hooks that a lifecycle listener overrides for an activity being destroyed,
 * paused or stopped.
 */
package auth;

import android.app.Activity;

import app.annotation.NonNull;

public abstract class ActivityCallbacks {
    public abstract void onActivityDestroyed(@NonNull Activity activity);

    public abstract void onActivityPaused(@NonNull Activity activity);

    public abstract void onActivityStopped(@NonNull Activity activity);
}
