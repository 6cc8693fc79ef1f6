/*
 * A Runnable that, each time it runs, has the owner's delegate check initialization and then calls
 * fallbackWithoutValue or fallbackWithValue.
 */
package app.measurement2;

public final class FallbackDispatchTask implements Runnable {
    public final ConnectionManager owner;
    public final ConditionalUserPropertyParcel job;

    public FallbackDispatchTask(ConnectionManager serviceConnectionManager2, ConditionalUserPropertyParcel job) {
        owner = serviceConnectionManager2;
        this.job = job;
    }


    @Override
    public final void run() {
        ConnectionManager.getDelegate(owner).checkInitialized();
        // The job's property value is read when the task runs, not when it is built, and null
        // chooses the without-value path.
        if (job.value.getValue() == null) {
            ConnectionManager.getDelegate(owner).fallbackWithoutValue(job);
        } else {
            ConnectionManager.getDelegate(owner).fallbackWithValue(job);
        }
    }
}
