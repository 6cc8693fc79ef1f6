/*
 * Processes messages on the given looper for one ConnectionManager2: what 1 runs the LockedAction
 * carried in obj against the manager, and what 2 rethrows the carried RuntimeException on the
 * looper thread.
 */
package api.internal;

import android.os.Looper;
import android.os.Message;
import app.support.LooperHandler;

public final class ClientHandler extends LooperHandler {
    private final ConnectionManager2 manager;

    public ClientHandler(ConnectionManager2 manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                ((LockedAction) message.obj).runUnderLock(manager);
                return;

            case 2:
                throw (RuntimeException) message.obj;
            default:
                // Any other id is ignored, and the text built here is discarded.
                StringBuilder stringbuilder = new StringBuilder(31);
                stringbuilder.append("Unknown message id: ").append(message.what).toString();
                return;
        }
    }

}
