/*
 * One-shot handoff of a Bundle from a callback thread to a waiting thread: onBundleReceived stores
 * the bundle and wakes the waiter, and awaitBundle blocks on the same lock until then or until the
 * timeout passes. castBundleValue takes the entry under key "r" and casts it to the caller's type.
 */
package app.measurement;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleWaiter extends VerifyAttempt {
    private final AtomicReference<Bundle> bundleRef = new AtomicReference<>();

    /**
     * Whether or not a bundle has been received via {@link #onBundleReceived(Bundle)}.
     */
    private boolean bundleReceived;

    /**
     * Waits up to the given time for a bundle. Returns null if interrupted while waiting.
     */
    public final Bundle awaitBundle(long timeout) {
        synchronized (bundleRef) {
            // The flag, checked under the lock, lets a bundle that arrived earlier return at once;
            // after a timeout the reference is still null, and a timeout of 0 waits with no limit,
            // as Object.wait defines.
            if (!bundleReceived) {
                try {
                    bundleRef.wait(timeout);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return bundleRef.get();
        }
    }

    public static final <T> T castBundleValue(Bundle bundle, Class<T> expectedType) {
        if (bundle == null) {
            return null;
        }
        final Object result = bundle.get("r");
        if (result != null) {
            try {
                return expectedType.cast(result);
            } catch (ClassCastException e) {
                String.format("Unexpected object type. Expected, Received: %s, %s",
                        new Object[]{expectedType.getCanonicalName(), result.getClass().getCanonicalName()});
                throw e;
            }
        }
        return null;
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        synchronized (bundleRef) {
            try {
                bundleRef.set(bundle);
                bundleReceived = true;
            } finally {
                bundleRef.notify();
            }
        }
    }

    public final String getStringValue(long timeout) {
        return BundleWaiter.castBundleValue(awaitBundle(timeout), String.class);
    }
}
