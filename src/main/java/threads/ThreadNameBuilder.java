package threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

// Builds a ThreadFactory whose threads are named after the given name and a running number.
public final class ThreadNameBuilder {
    private String name = "";

    public ThreadNameBuilder named(String name) {
        this.name = name;
        return this;
    }

    public ThreadFactory build() {
        String prefix = name;
        AtomicInteger number = new AtomicInteger();
        return runnable -> new Thread(runnable, prefix + number.getAndIncrement());
    }
}
