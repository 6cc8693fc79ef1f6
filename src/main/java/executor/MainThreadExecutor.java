/*
 * Executor that hands every command to a handler built from the supplied looper instead of running
 * it on the caller's thread.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import app.support.LooperHandler;

import java.util.concurrent.Executor;

import nullness.NonNull;

import annotation.Keep;

@Keep
public class MainThreadExecutor implements Executor {
    private final Handler handler;

    @Keep
    public MainThreadExecutor(Looper looper) {
        this.handler = new LooperHandler(looper);
    }

    @Override
    public void execute(@NonNull Runnable command) {
        // The boolean from post is ignored, so a rejected command is dropped silently.
        this.handler.post(command);
    }
}
