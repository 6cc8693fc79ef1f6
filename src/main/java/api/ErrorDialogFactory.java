package api;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ProgressBar;

/**
 * The dialog shown while Google Play services is updating (error code 18).
 */
public final class ErrorDialogFactory {
    private ErrorDialogFactory() {
    }

    /** Builds and shows the updating dialog; the caller dismisses it when the update is done. */
    public static Dialog createErrorDialog(Activity activity, DialogInterface.OnCancelListener cancelListener) {
        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
        progressBar.setIndeterminate(true);
        Dialog dialog = new AlertDialog.Builder(activity)
                .setView(progressBar)
                .setMessage(AvailabilityResolver.getErrorMessage(activity, 18))
                .create();
        AvailabilityResolver.showDialog(activity, dialog, "GooglePlayServicesUpdatingDialog", cancelListener);
        return dialog;
    }
}
