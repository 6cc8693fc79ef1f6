package app.measurement2;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The measurement worker: one thread that runs the engine's tasks in the order they are queued.
 * register, post, execute and enqueue add to the end of the queue; postUrgent goes ahead of them.
 * The thread starts with the first task and ends when the queue stays empty for a while.
 */
public final class Client extends InitOnceBase implements ConfigProvider {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private final UncaughtHandler uncaughtHandler;
    private Thread worker;

    public Client(AppMeasurementImpl appMeasurement) {
        super(appMeasurement);
        uncaughtHandler = new UncaughtHandler(this, "Thread death: Uncaught exception on worker thread");
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    public final boolean isConnected() {
        return isInitialized();
    }

    public final void register(Runnable runnable) {
        add(runnable, false);
    }

    public final void post(Runnable runnable) {
        add(runnable, false);
    }

    public final void postUrgent(Runnable runnable) {
        add(runnable, true);
    }

    public final void execute(Runnable runnable) {
        add(runnable, false);
    }

    @Override
    public final void enqueue(Runnable runnable) {
        add(runnable, false);
    }

    private void add(Runnable runnable, boolean urgent) {
        checkInitialized();
        synchronized (queue) {
            if (urgent) {
                queue.addFirst(runnable);
            } else {
                queue.addLast(runnable);
            }
            if (worker == null) {
                worker = new Thread(this::runQueue, "Measurement Worker");
                worker.setUncaughtExceptionHandler(uncaughtHandler);
                worker.start();
            } else {
                queue.notifyAll();
            }
        }
    }

    private void runQueue() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                if (queue.isEmpty()) {
                    try {
                        queue.wait(30000L);
                    } catch (InterruptedException e) {
                        appMeasurement.getStorage().getWarnLogger().logWithArg("Worker thread interrupted", e);
                    }
                }
                next = queue.pollFirst();
                if (next == null) {
                    worker = null;
                    return;
                }
            }
            next.run();
        }
    }

    public final boolean isCurrentThreadAnalytics() {
        return Thread.currentThread() == worker;
    }

    /**
     * Posts the task and waits up to timeoutMillis for it to fill the reference; the task
     * notifies on the reference. Gives null on timeout or interruption.
     */
    public final Object waitForResult(AtomicReference reference, long timeoutMillis, String what, Runnable task) {
        synchronized (reference) {
            post(task);
            try {
                reference.wait(timeoutMillis);
            } catch (InterruptedException e) {
                appMeasurement.getStorage().getWarnLogger().log("Interrupted waiting for " + what);
                return null;
            }
        }
        Object result = reference.get();
        if (result == null) {
            appMeasurement.getStorage().getWarnLogger().log("Timed out waiting for " + what);
        }
        return result;
    }

    /**
     * The engine's state is touched only from the worker thread.
     */
    @Override
    public final void checkNotMainThread() {
        if (!isCurrentThreadAnalytics()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    @Override
    public final void resume() {
        checkNotMainThread();
    }

    @Override
    public final void pause() {
        if (isCurrentThreadAnalytics()) {
            throw new IllegalStateException("Call not expected from worker thread");
        }
    }
}
