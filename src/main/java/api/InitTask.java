package api;

import tasks.Callback;
import tasks.Continuation;
import tasks.Task;

public final class InitTask implements Continuation {
    /**
     * |source| is not kept.
     */
    public InitTask(Callback source) {

    }

    @Override
    public final Object then(@this_.transient__2 Task task) throws Exception {
        // Always returns null; exceptions from getResult propagate.
        task.getResult();
        return null;
    }
}
