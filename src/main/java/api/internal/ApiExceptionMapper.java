package api.internal;

import com.google.android.gms.common.api.Status;

/**
 * The default mapping of a failed Status: a ResolvableException when it has a resolution, a
 * StatusException otherwise.
 */
public final class ApiExceptionMapper implements StatusConverter {
    @Override
    public Exception toException(Status status) {
        return app.common.StatusConverter.toResult(status);
    }
}
