package api;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.common.Preconditions;

/* Hosts a dialog and forwards its cancel events to an optional |cancelListener|. */
public class DialogHost extends DialogFragment {
    /**
     * A host built with the public no-arg constructor holds neither a dialog nor a listener until
     * createWithListener fills them in.
     */
    private Dialog dialog = null;
    private DialogInterface.OnCancelListener cancelListener = null;

    public DialogHost() {}

    // Content-less, so it mainly serves to hold onto the |description| Dialog.
    public static DialogHost create(Dialog description) {
        return createWithListener(description, null);
    }

    public static DialogHost createWithListener(Dialog description,
													                                    DialogInterface.OnCancelListener callback) {
        DialogHost dialogFragment = new DialogHost();

        // Ensure we got a dialog.
        Dialog dialog = Preconditions.checkNotNullWithMessage(description, "Cannot display null dialog");

        // Clear the dialog's own listeners.
        dialog.setOnCancelListener(null);
        // Listeners already set on the dialog are dropped, so cancel handling has to be passed in
        // as |callback|.
        dialog.setOnDismissListener(null);

        dialogFragment.dialog = dialog;

        // Keep the callback for onCancel.
        if (callback != null) {
            // With a null callback, cancelListener stays null and onCancel does nothing.
            dialogFragment.cancelListener = callback;
        }
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Only createWithListener sets the dialog, so a host from the no-arg constructor takes
        // this branch and still returns null.
        if (this.dialog == null) {
            setShowsDialog(false);
        }
        // Return the content set through createWithListener().
        return this.dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Invoke the callback.
        if (this.cancelListener != null) {
            // The listener gets the DialogInterface passed in, not this host.
            this.cancelListener.onCancel(dialog);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
