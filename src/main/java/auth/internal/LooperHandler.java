/*
 * Android Handler that adds no behavior; the no-argument form binds to the current thread's
 * Looper.
 */
package auth.internal;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {

    public LooperHandler() {}

    public LooperHandler(Looper looper) {
        super(looper);
    }
}
