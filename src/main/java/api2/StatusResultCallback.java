/*
 * Routes a result by its status. On success the result goes to onSuccess and is not released here.
 * On failure only the status goes to onFailure, and the result is released afterwards if it is
 * Releasable.
 */
package api2;

import com.google.android.gms.common.api.Status;

import sdk.Keep;

import annotation.NonNull;

public abstract class StatusResultCallback<R extends Result> implements ResultCallback<R> {
    @Override
    @Keep
    public final void onResult(@NonNull R r) {
        Status status = r.getStatus();
        if (status.isSuccess()) {
            onSuccess(r);
            return;
        }
        onFailure(status);
        if (r instanceof Releasable) {
            // A RuntimeException thrown by release is caught, so it does not reach the caller of
            // onResult.
            try {
                ((Releasable) r).release();
            } catch (RuntimeException e) {
                String description = String.valueOf(r);
                new StringBuilder(18 + description.length()).append("Unable to release ").append(description).toString();
            }
        }
    }

    public abstract void onFailure(@NonNull Status status);

    public abstract void onSuccess(@NonNull R r);
}
