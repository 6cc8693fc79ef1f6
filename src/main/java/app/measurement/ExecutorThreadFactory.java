/*
 * Makes each thread for the client's tasks, named measurement-client and marked as a daemon.
 */
package app.measurement;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the thread the client's tasks run on.
 */
public final class ExecutorThreadFactory implements ThreadFactory {
    public final AppMeasurement measurement;

    public ExecutorThreadFactory(AppMeasurement measurement) {
        this.measurement = measurement;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "measurement-client");
        // A daemon thread does not by itself keep the JVM running.
        thread.setDaemon(true);
        return thread;
    }
}
