/*
 * Process-wide singleton that tracks whether the app is in the background and tells listeners when
 * that changes. init registers it once for activity lifecycle and component callbacks. Creating or
 * resuming an activity clears the flag, and a trim-memory call at the UI-hidden level sets it.
 * Until either event, checkInBackground can seed the flag once from the process importance
 * reported by ActivityManager. Listener registration and notification share the singleton's
 * monitor.
 */
package api.internal;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import annotations2.PlatformVersion;
import compat.TargetApi;
import annotation.Keep;
import concurrent.GuardedBy;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public final class BackgroundDetector
    implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
  
  /**
   * Eagerly created single instance; its monitor guards listeners and registered.
   */
  private static final BackgroundDetector instance = new BackgroundDetector();
  
  private final AtomicBoolean inBackground;
  /**
   * Set once the flag is decided by an event or by the first importance check; after that,
   * checkInBackground no longer queries ActivityManager.
   */
  private final AtomicBoolean hasChecked;

  @GuardedBy("sInstance")
  private final ArrayList<Listener> listeners;
  @GuardedBy("sInstance")
  private boolean registered;

  @Keep
  private BackgroundDetector() {
    this.inBackground = new AtomicBoolean();
    this.hasChecked = new AtomicBoolean();
    this.listeners = new ArrayList<>();
    this.registered = false;
  }

  @Keep
  public static void init(Application app) {
    // Locks on the singleton so concurrent init calls register only once; later calls, even with
    // another Application, do nothing.
    synchronized (BackgroundDetector.instance) {
      if (!BackgroundDetector.instance.registered) {
        app.registerActivityLifecycleCallbacks(BackgroundDetector.instance);
        app.registerComponentCallbacks(BackgroundDetector.instance);
        BackgroundDetector.instance.registered = true;
      }
    }
  }

  @Keep
  public static BackgroundDetector getInstance() {
    return instance;
  }

  /**
   * Runs each listener while holding the singleton's lock, so an addListener call from another
   * thread waits until notification ends.
   */
  private final void notifyListeners(boolean background) {
    synchronized (BackgroundDetector.instance) {
      for (final Listener listener : listeners) {
        listener.onBackgroundChanged(background);
      }
    }
  }

  @TargetApi(16)
  @Keep
  public final boolean checkInBackground(boolean force) {
    if (!this.hasChecked.get()) {
      // Below Jelly Bean no query is made, nothing is recorded, and the caller's force value is
      // returned as is.
      if (!PlatformVersion.isAtLeastJellyBean()) {
        return force;
      }
      
      final ActivityManager.RunningAppProcessInfo processInfo =
          new ActivityManager.RunningAppProcessInfo();
      ActivityManager.getMyMemoryState(processInfo);
      
      // getAndSet lets only the first caller apply the result, so an earlier lifecycle event or
      // check wins. An importance value above IMPORTANCE_FOREGROUND means less important, which
      // marks the app as backgrounded.
      if (!this.hasChecked.getAndSet(true) 
          && processInfo.importance
              > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
        this.inBackground.set(true);
      }
    }
    
    return isInBackground();
  }

  @Keep
  public final void addListener(Listener listener) {
    synchronized (BackgroundDetector.instance) {
      this.listeners.add(listener);
    }
  }

  @Keep
  public final boolean isInBackground() {
    return this.inBackground.get();
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    // Notifies only on an actual background-to-foreground change; the check flag is set either
    // way, so a later checkInBackground leaves the flag alone.
    final boolean wasInBackground = inBackground.compareAndSet(true, false);
    this.hasChecked.set(true);
    if (wasInBackground) {
      this.notifyListeners(false);
    }
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    // no-op
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    // Same transition as onActivityCreated, triggered by a resumed activity.
    final boolean wasInBackground = inBackground.compareAndSet(true, false);
    this.hasChecked.set(true);
    if (wasInBackground) {
      this.notifyListeners(false);
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    // no-op
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    // no-op
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    // no-op
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    // no-op
  }

  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    // no-op
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onLowMemory() {
    // no-op
  }

  @Override
  public final void onTrimMemory(int level) {
    // Only TRIM_MEMORY_UI_HIDDEN moves the app to the background, and listeners hear of it only
    // when the flag was previously false.
    if ((level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) 
        && inBackground.compareAndSet(false, true)) {
      hasChecked.set(true);
      this.notifyListeners(true);
    }
  }

  @Keep
  public interface Listener {
    
    @Keep
    void onBackgroundChanged(boolean background);
  }
}
