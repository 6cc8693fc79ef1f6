/*
 * Runnable wrapper that sets the running thread's priority before running the wrapped task.
 */
package executor;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    private final Runnable delegate;
    private final int priority;

    public PriorityRunnable(Runnable runnable, int i) {
        this.delegate = runnable;
        this.priority = i;
    }

    @Override
    public final void run() {
        // Set first, so the whole delegate runs at this priority on the current thread.
        Process.setThreadPriority(this.priority);
        this.delegate.run();
    }
}
