/*
 * Queues a CommonServiceRequest on the caller's client; the pending result it returns is filled
 * when the service answers through the callback that request registers.
 */
package app.common.service;

import com.google.android.gms.common.api.Status;

import api2.GoogleApiClient;
import api2.PendingResult;

public final class CommonApiImpl implements CommonApiFactory {
    @Override // app.common.service.CommonApiFactory
    public final PendingResult<Status> requestStatus(GoogleApiClient googleApiClient) {
        return googleApiClient.enqueue(new CommonServiceRequest(this, googleApiClient));
    }
}
