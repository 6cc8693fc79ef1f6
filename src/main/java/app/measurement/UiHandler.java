/*
 * Plain Handler subclass, bound to the calling thread's looper by default or to the Looper it is
 * given.
 */
package app.measurement;

import android.os.Handler;
import android.os.Looper;

public final class UiHandler extends Handler {

    public UiHandler() {
    }

    public UiHandler(Looper looper) {
        super(looper);
    }
}
