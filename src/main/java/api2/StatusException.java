/*
 * An exception that carries a Status. Its message is the code, a colon and the status message. For
 * example, code 7 with no message gives "7: ".
 */
package api2;

import com.google.android.gms.common.api.Status;

import annotation.NonNull;
import annotation.Nullable;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(@NonNull Status status) {
        super(formatMessage(status));
        this.status = status;
    }

    @NonNull
    private static String formatMessage(Status status) {
        int statusCode = status.getStatusCode();
        String description;
        if (status.getStatusMessage() != null) {
            description = status.getStatusMessage();
        } else {
            description = "";
        }
        int length = String.valueOf(description).length();
        // The extra 13 covers the longest int, which is 11 characters, plus the 2-character
        // separator.
        return new StringBuilder(13 + length).append(statusCode).append(": ").append(description).toString();
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }

    @Nullable
    @Deprecated
    public String getStatusMessage() {
        return status.getStatusMessage();
    }
}
