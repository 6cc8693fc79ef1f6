/*
 * Holds an activity's lifecycle observer weakly and forwards runnables to it. The observer is
 * found or created under a fixed tag in the activity's lifecycle fragment. On stop it swaps out
 * its pending list under its own lock, then runs the taken batch outside the lock.
 */
package api.internal;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import lint.MainThread;
import lint.Version;

/**
 * Queues runnables on a per-activity lifecycle callback; they all run on its next onStop
 * invocation on the main thread.
 */
public final class OnStopRunner extends LifecycleHelper {
  
  /**
   * Weak, so this runner does not keep the observer, and through it the activity, alive.
   */
  private final WeakReference<OnStopObserverFragment> fragmentRef;

  public OnStopRunner(Activity activity) {
    this(OnStopObserverFragment.fromActivity(activity));
  }

  @Version(otherwise = 2)
  private OnStopRunner(OnStopObserverFragment fragment) {
    this.fragmentRef = new WeakReference<>(fragment);
  }

  @Override
  public final LifecycleHelper postOnLifecycle(final Runnable r) {
    final OnStopObserverFragment callbackHandler = this.fragmentRef.get();
    if (callbackHandler == null) {
      // Once the observer has been collected, posting throws instead of queueing the runnable.
      throw new IllegalStateException("The target activity has already been GC'd");
    } else {
      OnStopObserverFragment.addCallback(callbackHandler, r);
    }
    return this;
  }

  @Version(otherwise = 2)
  public static class OnStopObserverFragment 
      extends LifecycleCallback {

    private List<Runnable> pendingCallbacks = new ArrayList<>();

    private OnStopObserverFragment(LifecycleFragment baseFragment) {
      super(baseFragment);
      // Registering under the tag here is what lets createOrGetFragment find this instance on a
      // later lookup.
      mLifecycleFragment.addCallback("LifecycleObserverOnStop", this);
    }

    private static OnStopObserverFragment createOrGetFragment(Activity activity) {
      // Locking on the activity stops two concurrent calls from both missing the lookup and each
      // creating an observer.
      synchronized (activity) {
        final LifecycleFragment fragment = getFragment(activity);
        OnStopObserverFragment callback = fragment.getCallback(
            "LifecycleObserverOnStop", OnStopObserverFragment.class);
        if (callback == null) {
          callback = new OnStopObserverFragment(fragment);
        }
        return callback;
      }
    }

    public static void addCallback(OnStopObserverFragment fragment, Runnable callback) {
      fragment.enqueue(callback);
    }

    private synchronized void enqueue(Runnable callback) {
      this.pendingCallbacks.add(callback);
    }

    public static OnStopObserverFragment fromActivity(Activity activity) {
      return createOrGetFragment(activity);
    }

    @Override
    @MainThread
    public void onStop() {
      final List<Runnable> callbacks;
      // Swapping in a new list under the lock sends runnables queued during the loop to the next
      // onStop. Running them outside the lock lets a runnable enqueue more without blocking.
      synchronized (this) {
        callbacks = pendingCallbacks;
        pendingCallbacks = new ArrayList<>();
      }
      
      for (Runnable callback : callbacks) {
        callback.run();
      }
    }
  }
}
