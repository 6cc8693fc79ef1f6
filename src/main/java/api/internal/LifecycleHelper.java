package api.internal;

import android.app.Activity;
import keep.Keep;

/**
 * Posts callbacks on behalf of an activity.
 */
@Keep
public abstract class LifecycleHelper {
  /** Posts a callback. */
  @Keep
  public abstract LifecycleHelper postOnLifecycle(Runnable runnable);

  /** Returns a helper for the Activity specified. */
  @Keep
  public static final LifecycleHelper fromActivity(Activity activity) {
    // Each call returns a new helper. Nothing is cached per activity.
    return new OnStopRunner(activity);
  }
}
