/*
 * Callback that holds its client only through a weak reference, so the client can still be garbage
 * collected. On release it resumes the client through GoogleApiClientImpl.triggerResume, or does
 * nothing if the client has already been collected.
 */
package api.internal;

import java.lang.ref.WeakReference;

public final class WeakClientCallback extends AbstractCallback {
    private WeakReference<GoogleApiClientImpl> clientRef;

    public WeakClientCallback(GoogleApiClientImpl client) {
        this.clientRef = new WeakReference<>(client);
    }

    @Override
    public final void release() {
        GoogleApiClientImpl client = this.clientRef.get();
        // A cleared reference means the client was collected, so there is nothing to resume.
        if (client == null) {
            return;
        }
        GoogleApiClientImpl.triggerResume(client);
    }
}
