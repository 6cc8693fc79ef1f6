/*
 * Ties each common-API call to CommonApi.API and the caller's client, so results of type R come
 * back through the shared call path.
 */
package app.common.service;

import api.internal.ApiCallBase2;
import api2.GoogleApiClient;
import api2.Result;

public abstract class ApiCallResult<R extends Result> extends ApiCallBase2.ApiCall<R, CommonServiceClient> {
    public ApiCallResult(GoogleApiClient googleApiClient) {
        super(CommonApi.API, googleApiClient);
    }
}
