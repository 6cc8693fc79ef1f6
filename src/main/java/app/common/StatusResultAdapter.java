package app.common;

import com.google.android.gms.common.api.Status;

import api2.StatusException;

/**
 * Delegates so that status-to-exception mapping lives only in StatusConverter.
 */
public final class StatusResultAdapter implements ApiCallHelper.StatusMapper {
    @Override
    public final StatusException toResult(Status status) {
        return StatusConverter.toResult(status);
    }
}
