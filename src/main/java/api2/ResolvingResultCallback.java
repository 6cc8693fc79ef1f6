/*
 * Turns a failed status into a resolution flow on the given Activity.
 * StatusResultCallback.onResult calls onFailure for non-success results. A resolvable status
 * starts its resolution with the stored request code, and any other status goes to onUnresolved.
 */
package api2;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

import app.common.Preconditions;

import sdk.Keep;

import annotation.NonNull;

public abstract class ResolvingResultCallback<R extends Result> extends StatusResultCallback<R> {
    private final Activity activity;
    private final int requestCode;

    public ResolvingResultCallback(@NonNull Activity activity, int requestCode) {
        // Null activities are rejected here, so the resolution call never gets a null Activity.
        this.activity = Preconditions.checkNotNullWithMessage(activity, "Activity must not be null");
        this.requestCode = requestCode;
    }

    @Override
    @Keep
    public final void onFailure(@NonNull Status status) {
        if (status.hasResolution()) {
            try {
                status.startResolutionForResult(this.activity, this.requestCode);
                // Once a resolution has started, onUnresolved is not called.
                return;
            } catch (IntentSender.SendIntentException e) {
                // If the resolution intent cannot be sent, a new Status with code 8 is reported in
                // place of the original.
                onUnresolved(new Status(8));
                return;
            }
        }
        onUnresolved(status);
    }

    @Override
    public abstract void onSuccess(@NonNull R r);

    public abstract void onUnresolved(@NonNull Status status);
}
