/*
 * Entry point for asking the common service for a Status through a client.
 */
package app.common.service;

import com.google.android.gms.common.api.Status;

import api2.GoogleApiClient;
import api2.PendingResult;

public interface CommonApiFactory {
    PendingResult<Status> requestStatus(GoogleApiClient googleApiClient);
}
