/*
 * Runs a subclass's fire() once after a delay on a single main-looper Handler shared by all
 * instances and created on first use. lastScheduledTime doubles as the pending mark: scheduleAfter
 * sets it, cancel clears it and removes the posted TaskRunnable, and TaskRunnable clears it and
 * fires only if it was still set, so a cancel landing before the post runs suppresses fire.
 */
package app.measurement2;

import android.os.Handler;

import app.common.Preconditions;
import app.measurement.UiHandler;

public abstract class DelayedTask {
    private final AppComponents context;
    private volatile long lastScheduledTime;
    private static volatile Handler mainHandler;
    private final Runnable task;

    public abstract void fire();

    public DelayedTask(AppComponents context) {
        Preconditions.checkNotNull(context);
        this.context = context;
        task = new TaskRunnable(this, context);
    }

    private final Handler getMainHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DelayedTask.class) {
            if (mainHandler == null) {
                mainHandler = new UiHandler(context.getContext().getMainLooper());
            }
            return mainHandler;
        }
    }

    public final boolean isScheduled() {
        return lastScheduledTime != 0;
    }

    /**
     * Always cancels first, so a negative delay just clears any pending run.
     */
    public final void scheduleAfter(long time) {
        cancel();
        if (time < 0) {
            return;
        }
        lastScheduledTime = context.getScheduler().currentTimeMillis();
        if (!getMainHandler().postDelayed(task, time)) {
            context.getStorage().getErrorLogger().logWithArg("Failed to schedule delayed post. time", Long.valueOf(time));
        }
    }

    public final void cancel() {
        lastScheduledTime = 0;
        getMainHandler().removeCallbacks(task);
    }

    public static long clearLastTime(DelayedTask delayedTask, long l) {
        delayedTask.lastScheduledTime = 0;
        return 0;
    }
}
