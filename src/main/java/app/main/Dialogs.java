/*
 * A stateless singleton that shows the modal retry prompt after a failed load and wires the
 * caller's two listeners to the cancel and retry buttons.
 */
package app.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ptj.extra.R;

public final class Dialogs {
    public static final Dialogs INSTANCE = new Dialogs();

    private Dialogs() {
    }

    // A load failed: the first listener only closes the dialog, the second retries.
    public final void showRetryDialog(Context context, DialogInterface.OnClickListener cancel,
                                      DialogInterface.OnClickListener retry) {
        // It is not cancelable, so back or an outside tap cannot dismiss it; the user must press
        // one of the two buttons.
        new AlertDialog.Builder(context)
                .setMessage(R.string.load_error)
                .setNegativeButton(R.string.cancel, cancel)
                .setPositiveButton(R.string.retry, retry)
                .setCancelable(false)
                .show();
    }
}
