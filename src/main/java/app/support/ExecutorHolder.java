/*
 * Exposes one static ExecutorFactory, a DefaultExecutorFactory made with a null token, through a
 * volatile field.
 */
package app.support;

public final class ExecutorHolder {

    public static ExecutorFactory getFactory() {
        return factory;
    }

    private static final ExecutorFactory defaultFactory =
            new DefaultExecutorFactory(null);

    private static volatile ExecutorFactory factory = defaultFactory;
}
