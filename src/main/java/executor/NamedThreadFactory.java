/*
 * Thread factory that gives every thread the same fixed name and wraps its task so it runs at
 * default priority. Thread creation is delegated to the platform default factory.
 */
package executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.common.Preconditions;

import annotation.Keep;

@Keep
public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory;
    private final String name;
    private final int priority;

    @Keep
    public NamedThreadFactory(String str) {
        this.defaultFactory = Executors.defaultThreadFactory();
        this.name = Preconditions.checkNotNullWithMessage(str, "Name must not be null");
        this.priority = 0;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(new PriorityRunnable(runnable, this.priority));
        // No counter is used, so all threads from one factory share an identical name, unlike
        // CountingThreadFactory.
        newThread.setName(this.name);
        return newThread;
    }
}
