/*
 * Describes a call's outcome and carries it over a parcel. All three public constructors chain to
 * the package constructor with version 1 and no connection result. CREATOR instead rebuilds a
 * Status from whatever fields the parcel holds. equals and hashCode cover all five fields, so two
 * statuses with the same code but different messages differ. A resolution intent, when present,
 * can be started from an activity for its result.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import api.ConnectionResult;
import api2.CommonStatusCodes;
import api2.Result;
import app.common.ObjectUtils;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.SafeParcelReader;

/**
 * Outcome of a call: a status code (0 is success, 16 canceled), an optional message and an
 * optional resolution intent. Parcelled as field 1 code, 2 message, 3 intent, 4 connection result
 * and 1000 version.
 */
public final class Status extends AbstractParcelable implements Result {
    /**
     * Shared constants built with version 1, no message and no resolution.
     */
    public static final Status RESULT_SUCCESS = new Status(0);
    public static final Status RESULT_INTERNAL_ERROR = new Status(8);
    public static final Status RESULT_CANCELED = new Status(16);

    private final int versionCode;
    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent pendingIntent;
    private final ConnectionResult connectionResult;

    Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent,
            ConnectionResult connectionResult) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this(1, statusCode, statusMessage, pendingIntent, null);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public PendingIntent getResolution() {
        return pendingIntent;
    }

    public boolean hasResolution() {
        return pendingIntent != null;
    }

    public boolean isSuccess() {
        // Any code at or below 0 counts as success, so -1 does too, while 8 and 16 do not.
        return statusCode <= 0;
    }

    public boolean isCanceled() {
        return statusCode == 16;
    }

    public void startResolutionForResult(Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (hasResolution()) {
            // Without a resolution this does nothing and throws nothing.
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Status)) {
            return false;
        }
        Status other = (Status) obj;
        // The version is compared too. A Status built in code has version 1, while one read from a
        // parcel without field 1000 has version 0, so the two are unequal even with the same code.
        return versionCode == other.versionCode && statusCode == other.statusCode
                && ObjectUtils.equal(statusMessage, other.statusMessage)
                && ObjectUtils.equal(pendingIntent, other.pendingIntent)
                && ObjectUtils.equal(connectionResult, other.connectionResult);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal statuses get equal hashes.
        return ObjectUtils.hashCode(versionCode, statusCode, statusMessage, pendingIntent, connectionResult);
    }

    @Override
    public String toString() {
        return ObjectUtils.toStringHelper(this)
                .add("statusCode", statusMessage != null ? statusMessage : CommonStatusCodes.getStatusCodeString(statusCode))
                .add("resolution", pendingIntent).toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, statusCode);
        ParcelWriter.writeString(out, 2, statusMessage, false);
        ParcelWriter.writeParcelable(out, 3, pendingIntent, flags, false);
        ParcelWriter.writeParcelable(out, 4, connectionResult, flags, false);
        // The version goes in field 1000, apart from the content fields 1 to 4.
        ParcelWriter.writeInt(out, 1000, versionCode);
        ParcelWriter.finishObjectHeader(out, start);
    }

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Missing fields keep these values: an empty object reads back as code 0 with version
            // 0, and isSuccess counts code 0 as success.
            int versionCode = 0;
            int statusCode = 0;
            String message = null;
            PendingIntent intent = null;
            ConnectionResult result = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        statusCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        message = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        intent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    case 4:
                        result = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                        break;
                    case 1000:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped instead of failing the read.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            // Goes through the package constructor so the parcelled version and connection result
            // are kept, rather than reset to 1 and null.
            return new Status(versionCode, statusCode, message, intent, result);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
