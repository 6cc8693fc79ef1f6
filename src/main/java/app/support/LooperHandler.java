/*
 * Handler subclass whose constructors delegate to Handler's and whose dispatchMessage is final, so
 * subclasses keep Handler's message dispatch; the no-argument form binds to the current thread's
 * Looper.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class LooperHandler extends Handler {

    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler() {
    }

    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    @Override
    public final void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
    }

    private static volatile Value mainListener;
}
