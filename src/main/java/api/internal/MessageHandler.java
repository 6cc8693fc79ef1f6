/*
 * Handler on a given Looper that routes messages to static operations on a GoogleApiClientImpl. A
 * message whose what is 1 cancels and disconnects the client; what 2 triggers resume.
 */
package api.internal;

import android.os.Looper;
import android.os.Message;

import app.support.LooperHandler;

public final class MessageHandler extends LooperHandler {
  private final GoogleApiClientImpl manager;

  public MessageHandler(GoogleApiClientImpl googleApiClientImpl, Looper looper) {
    // Messages are handled on the thread of the supplied looper, not the thread that posted them.
    super(looper);
    this.manager = googleApiClientImpl;
  }

  @SuppressWarnings("ThrowableInstanceNeverThrown")
  @Override
  public final void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        GoogleApiClientImpl.cancelAndDisconnect(this.manager);
        break;
      case 2:
        GoogleApiClientImpl.triggerResume(manager);
        break;
      default:
        // Unknown ids are ignored; the message text is built but not used.
        final StringBuilder msgBuilder = new StringBuilder(31);
        msgBuilder.append("Unknown message id: ");
        msgBuilder.append(msg.what);
        msgBuilder.toString();
        break;
    }
  }
}
