package auth.internal;

/** Token that lets ThreadPools make the executor factory. */
public final class ExecutorFactoryKey {
    private ExecutorFactoryKey() {
    }
}
