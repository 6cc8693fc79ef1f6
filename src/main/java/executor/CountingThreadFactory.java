/*
 * Thread factory that names each new thread after a fixed prefix plus a running counter and wraps
 * its task in a PriorityRunnable. Threads come from the platform default factory, so everything
 * else about them follows that factory.
 */
package executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.common.Preconditions;

import annotation.Keep;

@Keep
public class CountingThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory;
    private final String name;
    private final int priority;
    private final AtomicInteger threadNumber;

    @Keep
    public CountingThreadFactory(String str) {
        // Starts at zero, so the first thread gets suffix 0.
        this.threadNumber = new AtomicInteger();
        this.defaultFactory = Executors.defaultThreadFactory();
        this.name = Preconditions.checkNotNullWithMessage(str, "Name must not be null");
        // Zero is Android's default thread priority.
        this.priority = 0;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(new PriorityRunnable(runnable, this.priority));
        String str = this.name;
        // Atomic, so concurrent calls never share a number, e.g. prefix "io" gives "io[0]", then
        // "io[1]".
        int andIncrement = this.threadNumber.getAndIncrement();
        // The extra capacity is only a sizing hint for the brackets and digits.
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(str).length() + 13);
        stringBuilder.append(str);
        stringBuilder.append("[");
        stringBuilder.append(andIncrement);
        stringBuilder.append("]");
        newThread.setName(stringBuilder.toString());
        return newThread;
    }
}
