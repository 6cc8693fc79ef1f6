/*
 * Runs triggerMaybeComplete for a CompositeGoogleApiClient while holding that client's lock, and
 * releases the lock in finally even if the check throws.
 */
package api.internal;

// Runnable that holds an internal lock.

public final class LockedRunnable implements Runnable {

    private final CompositeGoogleApiClient client;

    public LockedRunnable(CompositeGoogleApiClient compositeGoogleApiClient) {
        this.client = compositeGoogleApiClient;
    }

    @Override
    public final void run() {
        CompositeGoogleApiClient.getLock(this.client).lock();
        try {
            CompositeGoogleApiClient.triggerMaybeComplete(this.client);
        } finally {
            CompositeGoogleApiClient.getLock(this.client).unlock();
        }
    }

}
