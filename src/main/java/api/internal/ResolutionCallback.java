/*
 * Base for lifecycle callbacks that resolve a connection error in their activity. reportFailure
 * records the error and posts a ConnectionErrorHandler to the main looper; the result of the
 * activity it starts, or a cancelled dialog, ends the resolution. Only one error is held at a
 * time, in current. isResolving reports that error, and it survives recreation of the activity
 * through the saved instance state.
 */
package api.internal;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.atomic.AtomicReference;

import api.AvailabilityResolver;
import api.ConnectionResult;

/**
 * Shows the resolution of a connection error in its activity (one at a time, while started) and
 * reports the outcome: onResolved when it worked, onFailure otherwise.
 */
public abstract class ResolutionCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    /**
     * Set by onStart and cleared by onStop; subclasses read it to decide whether to connect.
     */
    public volatile boolean active;
    public final AvailabilityResolver apiAvailability = AvailabilityResolver.getInstance();
    private final AtomicReference<ResultInfo> current = new AtomicReference<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected ResolutionCallback(LifecycleFragment fragment) {
        super(fragment);
    }

    /** The error could not be resolved. */
    public abstract void onFailure(ConnectionResult result, int clientId);

    /** The error was resolved; the clients may connect again. */
    public abstract void onResolved();

    /** Shows the resolution of the error unless one is showing already. */
    public final void reportFailure(ConnectionResult result, int clientId) {
        ResultInfo info = new ResultInfo(result, clientId);
        // Only the first failure is kept; any failure reported while one is held is dropped.
        if (current.compareAndSet(null, info)) {
            handler.post(new ConnectionErrorHandler(this, info));
        }
    }

    /** Ends the resolution with a failure. */
    public final void showError(ConnectionResult result, int clientId) {
        current.set(null);
        onFailure(result, clientId);
    }

    /** The resolution finished without a result, as when an update completed. */
    public final void onDismiss() {
        current.set(null);
        onResolved();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultInfo info = current.get();
        // Request 1: RESULT_OK (-1) counts as resolved and RESULT_CANCELED (0) fails with code 13;
        // other result codes fall through and fail with the stored result.
        if (requestCode == 1) {
            if (resultCode == -1) {
                onDismiss();
                return;
            }
            if (resultCode == 0 && info != null) {
                // ResultInfo.getErrorCode supplies the client id here, the same value
                // onSaveInstanceState stores as failed_client_id.
                showError(new ConnectionResult(13, null), info.getErrorCode());
                return;
            }
        } else if (requestCode == 2) {
            // Request 2 asks for availability again, and 0 counts as resolved. With nothing
            // stored, or when both the stored code and the new code are 18, it keeps waiting and
            // leaves current set.
            int code = apiAvailability.getGooglePlayServicesAvailability(getActivity());
            if (code == 0) {
                onDismiss();
                return;
            }
            if (info == null || (info.getResult().getErrorCode() == 18 && code == 18)) {
                return;
            }
        }
        if (info != null) {
            showError(info.getResult(), info.getErrorCode());
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ResultInfo info = current.get();
        // With nothing stored, the failure goes out with client id -1.
        showError(new ConnectionResult(13, null), info == null ? -1 : info.getErrorCode());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getBoolean("resolving_error", false)) {
            // Restoring the stored error makes isResolving true again after recreation, so
            // AutoManageHelper holds off connecting.
            current.set(new ResultInfo(new ConnectionResult(savedInstanceState.getInt("failed_status"),
                    (PendingIntent) savedInstanceState.getParcelable("failed_resolution")),
                    savedInstanceState.getInt("failed_client_id", -1)));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ResultInfo info = current.get();
        if (info != null) {
            outState.putBoolean("resolving_error", true);
            outState.putInt("failed_client_id", info.getErrorCode());
            outState.putInt("failed_status", info.getResult().getErrorCode());
            outState.putParcelable("failed_resolution", info.getResult().getResolution());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    public final boolean isResolving() {
        return current.get() != null;
    }
}
