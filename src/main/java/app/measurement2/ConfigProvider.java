package app.measurement2;

/**
 * What AppComponents.getConfig() hands out; Client, the worker, is the one implementation.
 */
public interface ConfigProvider {
    void enqueue(Runnable runnable);
}
