/*
 * Host operations a lifecycle-aware component needs: register a LifecycleCallback under a string
 * key, look one up by key and type, query the created and started state, and start an activity for
 * a result.
 */
package api.internal;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import annotation.NonNull;
import sdk.Keep;

@Keep
public interface LifecycleFragment {
    @Keep
    void addCallback(String str, @NonNull LifecycleCallback lifecycleCallback);

    @Keep
    Activity getActivity();

    @Keep
    <T extends LifecycleCallback> T getCallback(String str, Class<T> cls);

    @Keep
    boolean isCreated();

    @Keep
    boolean isStarted();

    @Keep
    void startActivityForResult(Intent intent, int i);
}
