/*
 * Immutable Result that pairs a required Status with a separate success flag, with equality
 * defined over both.
 */
package api2;

import com.google.android.gms.common.api.Status;

import common.NonNull;
import app.common.Preconditions;

@annotations.Keep
public class StatusResult implements Result {
    private final Status status;
    /**
     * Stored independently of status.isSuccess().
     */
    private final boolean success;

    @annotations.Keep
    @NonNull
    public StatusResult(Status status, boolean success) {
        this.status = Preconditions.checkNotNullWithMessage(status, "Status must not be null");
        this.success = success;
    }

    @annotations.Keep
    public boolean isSuccess() {
        return this.success;
    }

    @Override
    @annotations.Keep
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StatusResult)) {
            return false;
        }
        StatusResult other = (StatusResult) obj;
        // Equal only to another StatusResult with an equal Status and the same flag, which matches
        // hashCode.
        return this.status.equals(other.status) && this.success == other.success;
    }

    @Override
    @annotations.Keep
    public final int hashCode() {
        // 527 is 17 times 31. For example, a status hash of 0 with success true gives 527*31 + 1 =
        // 16338; int overflow wraps.
        return ((this.status.hashCode() + 527) * 31) + (this.success ? 1 : 0);
    }

    @Override
    @annotations.Keep
    public Status getStatus() {
        return this.status;
    }
}
