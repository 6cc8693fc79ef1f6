package api.internal;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * A headless fragment added to an activity that keeps LifecycleCallbacks by key and hands the
 * activity's stop on to them.
 */
public final class LifecycleFragmentImpl extends Fragment implements LifecycleFragment {
    private static final String TAG = "LifecycleFragmentImpl";
    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();
    private boolean created;
    private boolean started;

    public static LifecycleFragmentImpl get(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        LifecycleFragmentImpl fragment = (LifecycleFragmentImpl) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new LifecycleFragmentImpl();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    @Override
    public void addCallback(String key, LifecycleCallback callback) {
        if (callbacks.containsKey(key)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + key + " already added to this fragment.");
        }
        callbacks.put(key, callback);
    }

    @Override
    public <T extends LifecycleCallback> T getCallback(String key, Class<T> type) {
        return type.cast(callbacks.get(key));
    }

    @Override
    public boolean isCreated() {
        return created;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStop();
        }
    }
}
