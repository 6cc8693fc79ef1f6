package api;

public final class InitTask implements w5.for__2 {
    /**
     * |source| is not kept.
     */
    public InitTask(TaskSource source) {

    }

    @Override
    public final Object do__5(@this_.transient__2 w5.class__2 task) throws Exception {
        // Always returns null; exceptions from import__3 propagate.
        task.import__3();
        return null;
    }
}
