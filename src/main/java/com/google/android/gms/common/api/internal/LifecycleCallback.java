package com.google.android.gms.common.api.internal;

import android.app.Activity;

import api.internal.LifecycleFragment;
import api.internal.LifecycleFragmentImpl;

/**
 * Work tied to an activity's lifecycle: it is kept on the activity's headless fragment under a
 * key and told when the activity stops.
 */
public class LifecycleCallback {
    protected final LifecycleFragment mLifecycleFragment;

    protected LifecycleCallback(LifecycleFragment fragment) {
        mLifecycleFragment = fragment;
    }

    /** The activity's lifecycle fragment, added to it on first use. */
    public static LifecycleFragment getFragment(Activity activity) {
        return LifecycleFragmentImpl.get(activity);
    }

    public void onStop() {
    }
}
