/*
 * Callback that, when released, calls onDismiss on the error handler's resolution callback and
 * then closes the dialog.
 */
package api.internal;

import android.app.Dialog;

public final class DialogDismisser extends AbstractCallback {
  private final ConnectionErrorHandler errorHandler;
  private final Dialog dialog;

  public DialogDismisser(ConnectionErrorHandler errorHandler, Dialog dialog) {
    this.errorHandler = errorHandler;
    this.dialog = dialog;
  }

  @Override
  public final void release() {
    this.errorHandler.callback.onDismiss();
    // The dialog is dismissed only if it is still on screen.
    if (this.dialog.isShowing()) {
      this.dialog.dismiss();
    }
  }
}
