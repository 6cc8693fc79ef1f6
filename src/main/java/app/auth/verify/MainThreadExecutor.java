/*
 * Runs each submitted task later on the main thread by posting it to a handler bound to the main
 * looper, through the one shared instance from getInstance.
 */
package app.auth.verify;

import android.os.Handler;
import android.os.Looper;

import app.support.LooperHandler;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    private static final MainThreadExecutor INSTANCE = new MainThreadExecutor();
    private final Handler handler = new LooperHandler(Looper.getMainLooper());

    private MainThreadExecutor() {
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }

    public static MainThreadExecutor getInstance() {
        return INSTANCE;
    }
}
