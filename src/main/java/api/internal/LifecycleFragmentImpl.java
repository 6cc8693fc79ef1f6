/*
 * Gives each activity a single headless fragment and passes every lifecycle event on to the
 * LifecycleCallbacks stored under string keys, tracking in state how far the lifecycle has gone.
 * attachTo finds or adds the fragment; addCallback stores a callback and, if the fragment is
 * already created, replays the events it missed on the main looper. Saved state is split per key:
 * onSaveInstanceState writes one sub-bundle per callback, and onCreate hands each callback its own
 * sub-bundle back.
 */
package api.internal;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.collection.ArrayMap;

/**
 * Headless fragment, one per activity under the tag "LifecycleFragmentImpl", that hands the
 * activity's lifecycle to the callbacks registered with it. A callback added late gets the
 * create, start and resume it missed.
 */
public final class LifecycleFragmentImpl extends Fragment implements LifecycleFragment {
    private static final String TAG = "LifecycleFragmentImpl";
    /**
     * Weak keys let an entry go once its activity is collected; the fragment is also held only
     * through a WeakReference.
     */
    private static final Map<Activity, WeakReference<LifecycleFragmentImpl>> attached =
            Collections.synchronizedMap(new WeakHashMap<>());

    private final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new ArrayMap<>());
    /** 0 new, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed. */
    private int state;
    /**
     * Kept from onCreate so that callbacks added later still get their sub-bundle.
     */
    private Bundle savedState;

    public static LifecycleFragmentImpl attachTo(Activity activity) {
        WeakReference<LifecycleFragmentImpl> ref = attached.get(activity);
        LifecycleFragmentImpl fragment = ref != null ? ref.get() : null;
        if (fragment != null) {
            return fragment;
        }
        FragmentManager manager = activity.getFragmentManager();
        fragment = (LifecycleFragmentImpl) manager.findFragmentByTag(TAG);
        // A fragment that is being removed is replaced by a fresh one.
        if (fragment == null || fragment.isRemoving()) {
            fragment = new LifecycleFragmentImpl();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            // Runs the add at once so the fragment is in the manager before it is returned;
            // commitAllowingStateLoss permits the add even after the activity has saved its state.
            manager.executePendingTransactions();
        }
        attached.put(activity, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public void addCallback(String key, LifecycleCallback callback) {
        if (callbacks.containsKey(key)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + key + " already added to this fragment.");
        }
        callbacks.put(key, callback);
        // Callbacks added before onCreate need no replay because they receive the regular calls.
        // The posted code reads state when it runs, not when the callback was added: a callback
        // added while resumed (3) gets onCreate, onStart and onResume; one added after onStop (4)
        // also gets onStop.
        if (state > 0) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                if (state >= 1) callback.onCreate(savedState != null ? savedState.getBundle(key) : null);
                if (state >= 2) callback.onStart();
                if (state >= 3) callback.onResume();
                if (state >= 4) callback.onStop();
                if (state >= 5) callback.onDestroy();
            });
        }
    }

    @Override
    public <T extends LifecycleCallback> T getCallback(String key, Class<T> type) {
        return type.cast(callbacks.get(key));
    }

    @Override
    public boolean isCreated() {
        return state > 0;
    }

    @Override
    public boolean isStarted() {
        // Created (1), stopped (4) and destroyed (5) all count as not started.
        return state == 2 || state == 3;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = 1;
        savedState = savedInstanceState;
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            entry.getValue().onCreate(savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        state = 2;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        state = 3;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onResume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            Bundle bundle = new Bundle();
            entry.getValue().onSaveInstanceState(bundle);
            // Stored under the callback's key, which onCreate reads back with getBundle.
            outState.putBundle(entry.getKey(), bundle);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        state = 4;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        state = 5;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onDestroy();
        }
    }
}
