/*
 * Runnable that initializes the ConnectionManager's holder if needed and then ends the session for
 * the stored AppMetadata. Initializing first keeps endSession from running on an uninitialized
 * holder.
 */
package app.measurement2;

public final class SessionEndRunnable implements Runnable
{
    public final ConnectionManager owner;
    public final AppMetadata metadata;

    public SessionEndRunnable(ConnectionManager owner, AppMetadata metadata)
    {
        this.owner = owner;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        ConnectionManager.getHolder(owner).ensureInitialized();
        ConnectionManager.getHolder(owner).endSession(this.metadata);
    }
}
