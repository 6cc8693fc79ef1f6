/*
 * Registers at most one lifecycle callback per activity, under a fixed tag, which empties a shared
 * list of phone auth callbacks when the activity stops.
 */
package auth.internal;

import android.app.Activity;

import annotation.MainThread;

import api.internal.LifecycleFragment;

import auth.PhoneAuthProvider;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.List;

public final class PhoneAuthStopCallback extends LifecycleCallback {
    private final List<PhoneAuthProvider.PhoneAuthCallbacks> callbacks;

    private PhoneAuthStopCallback(LifecycleFragment fragment, List<PhoneAuthProvider.PhoneAuthCallbacks> list) {
        super(fragment);
        // Registration happens in the constructor, so constructing the object is enough to attach
        // it.
        mLifecycleFragment.addCallback("PhoneAuthActivityStopCallback", this);
        this.callbacks = list;
    }

    public static void register(Activity activity, List<PhoneAuthProvider.PhoneAuthCallbacks> list) {
        LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
        // When a callback is already registered under this tag, the new list is ignored and the
        // first list stays the one that gets cleared.
        if (fragment.getCallback("PhoneAuthActivityStopCallback", PhoneAuthStopCallback.class) == null) {
            new PhoneAuthStopCallback(fragment, list);
        }
    }

    @Override
    @MainThread
    public final void onStop() {
        // Locks on the list itself, so other code that changes it under the same lock cannot
        // interleave with the clear.
        synchronized (this.callbacks) {
            this.callbacks.clear();
        }
    }
}
