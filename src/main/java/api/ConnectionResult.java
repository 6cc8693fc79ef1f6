/*
 * Immutable value holding an error code, an optional PendingIntent and a message, with helpers
 * that test success and resolvability and name the codes. equals, hashCode and toString use the
 * code, the intent and the message and leave the version out. writeToParcel writes the four fields
 * between beginObjectHeader and finishObjectHeader, and CREATOR rebuilds instances from parcels.
 */
package api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.ObjectUtils;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;

/**
 * Outcome of a connection attempt: an error code (0 is success), an optional resolution intent
 * and message. Parcelled as field 1 version, 2 code, 3 intent, 4 message.
 */
public final class ConnectionResult extends AbstractParcelable {
    /**
     * Shared success value with version 1 and no resolution or message.
     */
    public static final ConnectionResult SUCCESS = new ConnectionResult(0);
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new PendingIntentCreator();

    /**
     * Parcelled as field 1, but left out of equals and hashCode.
     */
    private final int versionCode;
    private final int errorCode;
    private final PendingIntent resolution;
    private final String errorMessage;

    public ConnectionResult(int versionCode, int errorCode, PendingIntent resolution, String errorMessage) {
        this.versionCode = versionCode;
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.errorMessage = errorMessage;
    }

    /**
     * For example, new ConnectionResult(7) chains down to version 1, code 7, a null intent and a
     * null message.
     */
    public ConnectionResult(int errorCode) {
        this(errorCode, null);
    }

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this(1, errorCode, resolution, null);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public PendingIntent getResolution() {
        return resolution;
    }

    /**
     * A success never counts as resolvable, even when an intent is present.
     */
    public boolean hasResolution() {
        return errorCode != 0 && resolution != null;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    /**
     * Codes 12 and 21 to 23 have no name here; code 12 gives UNKNOWN_ERROR_CODE(12).
     */
    public static String getStatusString(int errorCode) {
        switch (errorCode) {
            case -1: return "UNKNOWN";
            case 0: return "SUCCESS";
            case 1: return "SERVICE_MISSING";
            case 2: return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3: return "SERVICE_DISABLED";
            case 4: return "SIGN_IN_REQUIRED";
            case 5: return "INVALID_ACCOUNT";
            case 6: return "RESOLUTION_REQUIRED";
            case 7: return "NETWORK_ERROR";
            case 8: return "INTERNAL_ERROR";
            case 9: return "SERVICE_INVALID";
            case 10: return "DEVELOPER_ERROR";
            case 11: return "LICENSE_CHECK_FAILED";
            case 13: return "CANCELED";
            case 14: return "TIMEOUT";
            case 15: return "INTERRUPTED";
            case 16: return "API_UNAVAILABLE";
            case 17: return "SIGN_IN_FAILED";
            case 18: return "SERVICE_UPDATING";
            case 19: return "SERVICE_MISSING_PERMISSION";
            case 20: return "RESTRICTED_PROFILE";
            case 24: return "API_DISABLED";
            default: return "UNKNOWN_ERROR_CODE(" + errorCode + ")";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ConnectionResult)) {
            return false;
        }
        ConnectionResult other = (ConnectionResult) obj;
        return errorCode == other.errorCode && ObjectUtils.equal(resolution, other.resolution)
                && ObjectUtils.equal(errorMessage, other.errorMessage);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal results hash alike.
        return ObjectUtils.hashCode(errorCode, resolution, errorMessage);
    }

    @Override
    public String toString() {
        return ObjectUtils.toStringHelper(this).add("statusCode", getStatusString(errorCode))
                .add("resolution", resolution).add("message", errorMessage).toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The start position returned here is handed to finishObjectHeader after the last field;
        // readers rely on the ids 1 to 4.
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, versionCode);
        ParcelWriter.writeInt(out, 2, errorCode);
        ParcelWriter.writeParcelable(out, 3, resolution, flags, false);
        ParcelWriter.writeString(out, 4, errorMessage, false);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
