/*
 * Holds one executor for the whole process, created once when the class loads through
 * ExecutorHolder's factory with a CountingThreadFactory named GAC_Executor; getExecutor gives
 * every caller that same instance.
 */
package api.internal;

import java.util.concurrent.ExecutorService;

import app.support.ExecutorHolder;
import app.support.FlagConstants;
import executor.CountingThreadFactory;

public final class BackgroundExecutors {

    private static final ExecutorService executor = ExecutorHolder.getFactory().newExecutor(2, new CountingThreadFactory("GAC_Executor"), FlagConstants.MAX_FLAG);

    public static ExecutorService getExecutor() {
        return executor;
    }
}
