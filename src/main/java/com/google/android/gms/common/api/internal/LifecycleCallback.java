package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import api.internal.LifecycleFragment;
import api.internal.LifecycleFragmentImpl;

/**
 * Receives an activity's lifecycle through the headless fragment it is registered with.
 */
public class LifecycleCallback {
    public final LifecycleFragment mLifecycleFragment;

    protected LifecycleCallback(LifecycleFragment fragment) {
        this.mLifecycleFragment = fragment;
    }

    /** The lifecycle fragment of the activity, added to it on first use. */
    public static LifecycleFragment getFragment(Activity activity) {
        return LifecycleFragmentImpl.attachTo(activity);
    }

    public Activity getActivity() {
        return mLifecycleFragment.getActivity();
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
