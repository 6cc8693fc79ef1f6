/*
 * Runnable that decides how to react to a failed connection held in a ResultInfo, on behalf of a
 * ResolutionCallback. It does nothing once the callback is inactive. Otherwise it tries, in this
 * order: launching the result's resolution, showing a dialog fragment for an error code the
 * availability object knows, showing an error dialog tied to an update listener for code 18, and
 * finally the callback's own showError.
 */
package api.internal;

import android.app.Dialog;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import annotation.WorkerThread;
import api.ConnectionResult;
import api.ErrorDialogFactory;

public final class ConnectionErrorHandler implements Runnable {

    public final ResolutionCallback callback;
    private final ResultInfo resultInfo;

    public ConnectionErrorHandler(ResolutionCallback callback, ResultInfo resultInfo) {
        this.callback = callback;
        this.resultInfo = resultInfo;
    }

    @Override
    @WorkerThread
    public final void run() {
        // The check runs when the task runs, not when it was created, so a callback that went
        // inactive meanwhile gets no dialog or activity.
        if (!callback.active) {
            return;
        }
        ConnectionResult result = this.resultInfo.getResult();
        if (result.hasResolution()) {
            LifecycleCallback lifecycleCallback = this.callback;
            // The resolution intent is started through the lifecycle fragment with request code 1,
            // and it carries the ResultInfo's error code rather than the result's own code.
            lifecycleCallback.mLifecycleFragment.startActivityForResult(
                    GoogleApiActivity.createResolutionIntent(
                            lifecycleCallback.getActivity(),
                            result.getResolution(),
                            this.resultInfo.getErrorCode(),
                            false
                    ),
                    1
            );
        } else if (this.callback.apiAvailability.isKnownErrorCode(result.getErrorCode())) {
            ResolutionCallback resolutionCallback = this.callback;
            // Known codes get a dialog fragment with request code 2, and the callback itself is
            // passed along with the fragment.
            resolutionCallback.apiAvailability.showErrorDialogFragment(resolutionCallback.getActivity(), this.callback.mLifecycleFragment, result.getErrorCode(), 2, this.callback);
        } else if (result.getErrorCode() == 18) {
            // The dialog is created before the listener is registered so the DialogDismisser can
            // hold it; on release it notifies the callback and closes the dialog if it is still
            // showing.
            Dialog dialogCreateErrorDialog =ErrorDialogFactory. createErrorDialog(this.callback.getActivity(), this.callback);
            ResolutionCallback errorDialogCallback = this.callback;
            errorDialogCallback.apiAvailability.registerUpdateListener(errorDialogCallback.getActivity().getApplicationContext(),
                    new DialogDismisser(this, dialogCreateErrorDialog));
        } else {
            // Any other code falls through here, giving showError both the result and the
            // ResultInfo's separate error code.
            this.callback.showError(result, this.resultInfo.getErrorCode());
        }
    }
}
