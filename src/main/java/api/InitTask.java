package api;

public final class InitTask implements tasks.Continuation {
    /**
     * |source| is not kept.
     */
    public InitTask(tasks.Callback source) {

    }

    @Override
    public final Object then(@androidx.annotation.NonNull tasks.Task task) throws Exception {
        // Always returns null; exceptions from getResult propagate.
        task.getResult();
        return null;
    }
}
