package api.internal;

/**
 * An action tied to one manager state; it is skipped if the state has moved on.
 */
public abstract class LockedAction {

    private final ConnectionManager stateManager;

    public LockedAction(ConnectionManager stateManager) {
        this.stateManager = stateManager;
    }

    // Runs the action only if the manager is still in the state this action was created for.
    public final void runUnderLock(ConnectionManager2 manager) {
        ConnectionManager2.getLock(manager).lock();
        try {
            // This is an identity check on the state object, not on its contents.
            if (ConnectionManager2.getState(manager) != this.stateManager) {
                return;
            }
            performAction();
        } finally {
            // Unlocking in finally keeps the lock from staying held if performAction throws.
            ConnectionManager2.getLock(manager).unlock();
        }
    }

    /**
     * Called with the manager's lock held.
     */
    public abstract void performAction();
}
