/*
 * Contract for creating ExecutorServices, either with a default thread factory or with one
 * supplied by the caller.
 */
package app.support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {

    ExecutorService newDefaultExecutor(int minNumThreads, int maxNumThreads);

    ExecutorService newExecutor(int minNumThreads, ThreadFactory factory, int maxNumThreads);

}
