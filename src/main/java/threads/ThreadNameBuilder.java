package threads;

import java.util.concurrent.ThreadFactory;

import executor.CountingThreadFactory;

// Builds the tree's counting ThreadFactory: threads named after the given name and a running number.
public final class ThreadNameBuilder {
    private String name;

    public ThreadNameBuilder named(String name) {
        this.name = name;
        return this;
    }

    public ThreadFactory build() {
        return new CountingThreadFactory(name);
    }
}
