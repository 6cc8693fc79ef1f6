package auth.internal;

/** The executor factory behind the auth client's background work. */
public final class ThreadPools {
    private static final ExecutorFactory FACTORY = new SingleThreadExecutorFactory(null);

    private ThreadPools() {
    }

    public static ExecutorFactory getInstance() {
        return FACTORY;
    }
}
