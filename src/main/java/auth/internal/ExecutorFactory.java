package auth.internal;

import java.util.concurrent.ExecutorService;

/** Makes the executors of the auth client. */
public interface ExecutorFactory {
    ExecutorService newExecutor(int priority);
}
