package app.common;

import com.google.android.gms.common.api.Status;

import api2.ResolvableException;
import api2.StatusException;
import markers.Keep;
import nullness.NonNull;

@Keep
public class StatusConverter {
    @Keep
    @NonNull
    public static StatusException toResult(@NonNull Status status) {
        // The result is always a StatusException. The resolvable subtype is used only when
        // status.hasResolution() is true.
        return status.hasResolution() ? new ResolvableException(status) : new StatusException(status);
    }
}
