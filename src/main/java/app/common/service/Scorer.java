/*
 * Base for common requests whose failure result is the Status itself. Status is also a Result, so
 * no separate failure type is needed.
 */
package app.common.service;

import com.google.android.gms.common.api.Status;

import api2.GoogleApiClient;
import api2.Result;

public abstract class Scorer extends ApiCallResult {
    public Scorer(GoogleApiClient client) {
        super(client);
    }

    @Override
    public Result createFailedResult(Status status) {
        return status;
    }
}
