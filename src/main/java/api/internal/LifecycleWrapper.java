/*
 * Holds a non-null Activity as the lifecycle host and exposes it as Object, Activity or
 * FragmentActivity.
 */
package api.internal;

import android.app.Activity;
import android.content.ContextWrapper;

import app.common.Preconditions;
import androidx.fragment.app.FragmentActivity;
import sdk.Keep;

@Keep
public class LifecycleWrapper {
    private final Object host;

    @Keep
    public boolean isDestroyed() {
        return false;
    }

    public LifecycleWrapper(Activity activity) {
        // The Activity constructor rejects null with this message, so host is always set for this
        // path.
        Preconditions.checkNotNullWithMessage(activity, "Activity must not be null");
        this.host = activity;
    }

    public final boolean isActivity() {
        return this.host instanceof Activity;
    }

    @Keep
    public Activity getActivity() {
        return (Activity) this.host;
    }

    /**
     * Casts without checking; call isFragmentActivity first or a ClassCastException follows.
     */
    @Keep
    public FragmentActivity getFragmentActivity() {
        return (FragmentActivity) this.host;
    }

    @Keep
    public boolean isFragmentActivity() {
        return this.host instanceof FragmentActivity;
    }

    @Keep
    public LifecycleWrapper(ContextWrapper contextWrapper) {
        throw new UnsupportedOperationException();
    }

    @Keep
    public Object getHost() {
        return this.host;
    }
}
