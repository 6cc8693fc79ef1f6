/*
 * Captures a ScreenTracker, a Bundle, two ConditionalProperty values and a timestamp so a screen
 * view can be sent later: run passes all five unchanged to the static
 * ScreenTracker.sendScreenView.
 */
package app.measurement2;

import android.os.Bundle;

public final class BundleRunnable implements Runnable {
    public final ScreenTracker owner;
    public final Bundle bundle;
    public final ConditionalProperty first;
    public final ConditionalProperty second;
    public final long timestamp;

    public BundleRunnable(ScreenTracker ownerRef, Bundle bundleValue, ConditionalProperty firstRef, ConditionalProperty secondRef, long timestampValue) {
        owner = ownerRef;
        bundle = bundleValue;
        first = firstRef;
        second = secondRef;
        timestamp = timestampValue;
    }

    @Override
    public final void run() {
        ScreenTracker.sendScreenView(owner, bundle, first, second, timestamp);
    }
}
