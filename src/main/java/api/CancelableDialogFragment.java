package api;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import app.common.Preconditions;

/**
 * Wraps a ready-made Dialog in a framework DialogFragment and forwards cancels to an optional
 * listener.
 */
public class CancelableDialogFragment extends DialogFragment {
    private Dialog dialog = null;
    private DialogInterface.OnCancelListener cancelListener = null;

    public CancelableDialogFragment() {
    }

    // It's content free, so it mainly holds onto the Dialog, |content|
    public static CancelableDialogFragment create(Dialog content) {
        return createWithListener(content, null);
    }

    public static CancelableDialogFragment createWithListener(Dialog content, DialogInterface.OnCancelListener listener) {
        CancelableDialogFragment dialogFragment = new CancelableDialogFragment();

        // Content must not be null.
        Dialog dialog = Preconditions.checkNotNullWithMessage(content, "Cannot display null dialog");

        // Clear the dialog's own listeners.
        dialog.setOnCancelListener(null);
        // DialogFragment sets itself as these listeners when it takes over the dialog, so cancels
        // reach onCancel below instead of listeners set beforehand.
        dialog.setOnDismissListener(null);

        dialogFragment.dialog = dialog;

        // Keep the listener for onCancel.
        if (listener != null) {
            dialogFragment.cancelListener = listener;
        }

        return dialogFragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Null when built without a listener; cancels are then ignored.
        if (this.cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fragments recreated by the system use the no-arg constructor, so after recreation no
        // dialog is held.
        if (dialog == null) {
            // No content was set, so the fragment is not shown as a dialog.
            this.setShowsDialog(false);
        }
        return this.dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
