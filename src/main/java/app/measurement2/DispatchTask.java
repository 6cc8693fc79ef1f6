package app.measurement2;

public final class DispatchTask implements Runnable {
    public final ConnectionManager owner;
    public final ConditionalUserPropertyParcel job;
    public final AppMetadata listener;

    public DispatchTask(ConnectionManager serviceConnectionManager2, ConditionalUserPropertyParcel job,
                        AppMetadata listener) {
        owner = serviceConnectionManager2;
        this.job = job;
        this.listener = listener;
    }


    // The dispatching will be done either without value or with value, depending on whether
    // there is a value in the user property.
    @Override
    public final void run() {
        // The delegate must be initialized before either dispatch path runs.
        ConnectionManager.getDelegate(owner).checkInitialized();

        // Only the held value is tested for null; job.value itself must be non-null.
        if (job.value.getValue() == null) {
            ConnectionManager.getDelegate(owner).dispatchWithoutValue(job, listener);
        } else {
            ConnectionManager.getDelegate(owner).dispatchWithValue(job, listener);
        }
    }
}
