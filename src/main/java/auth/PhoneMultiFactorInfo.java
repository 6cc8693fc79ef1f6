/*
 * Holds one enrolled phone second factor as an immutable value and exports it two ways: toJson
 * builds a JSON object of the factor id and four fields, and writeToParcel writes the same four
 * fields as numbered parcel fields. The ids in the FieldSpec and IdField annotations must match
 * the numbers written in writeToParcel and read by PhoneMultiFactorInfoCreator. That creator
 * rebuilds the object through the public constructor, so every read from a parcel runs the
 * constructor's checks again.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.Preconditions;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * A phone number enrolled as a second factor.
 */
@ParcelableSpec.CreatorSpec(creator = "PhoneMultiFactorInfoCreator")
public class PhoneMultiFactorInfo extends MultiFactorInfo {

    /**
     * Android looks up this static field to turn parcels back into objects; the creator reads the
     * field numbers written below.
     */
    @NonNull
    public static final Parcelable.Creator<PhoneMultiFactorInfo> CREATOR = new PhoneMultiFactorInfoCreator();

    @ParcelableSpec.FieldSpec(getter = "getUid", id = 1)
    private final String uid;

    @ParcelableSpec.FieldSpec(getter = "getDisplayName", id = 2)
    @Nullable
    private final String displayName;

    @ParcelableSpec.FieldSpec(getter = "getEnrollmentTime", id = 3)
    private final long enrollmentTimestamp;

    @ParcelableSpec.FieldSpec(getter = "getPhoneNumber", id = 4)
    private final String phoneNumber;

    @ParcelableSpec.Marker
    public PhoneMultiFactorInfo(@ParcelableSpec.IdField(id = 1) @NonNull String uid,
                                @ParcelableSpec.IdField(id = 2) @Nullable String displayName,
                                @ParcelableSpec.IdField(id = 3) long enrollmentTimestamp,
                                @ParcelableSpec.IdField(id = 4) @NonNull String phoneNumber) {
        // uid and phoneNumber go through checkNotEmpty on every construction, parcel reads
        // included; displayName is stored as given and may be null.
        this.uid = Preconditions.checkNotEmpty(uid);
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.phoneNumber = Preconditions.checkNotEmpty(phoneNumber);
    }

    @Nullable
    @Override
    public String getDisplayName() {
        return displayName;
    }

    @NonNull
    @Override
    public String getFactorId() {
        // The same fixed id is written under FACTOR_ID_KEY in toJson.
        return "phone";
    }

    @NonNull
    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public long getEnrollmentTime() {
        return enrollmentTimestamp;
    }

    @NonNull
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Nullable
    @Override
    public JSONObject toJson() {
        // putOpt leaves a key out when its value is null, so a null displayName gives JSON with no
        // displayName key; a JSONException makes the method return null instead of a partial
        // object.
        JSONObject json = new JSONObject();
        try {
            json.putOpt(FACTOR_ID_KEY, "phone");
            json.putOpt("uid", uid);
            json.putOpt("displayName", displayName);
            json.putOpt("enrollmentTimestamp", enrollmentTimestamp);
            json.putOpt("phoneNumber", phoneNumber);
            return json;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The start position returned here is handed to finishObjectHeader after all fields, so
        // the object's length is known and the reader's validateObjectHeader can find where it
        // ends.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, uid, false);
        ParcelWriter.writeString(parcel, 2, displayName, false);
        ParcelWriter.writeLong(parcel, 3, enrollmentTimestamp);
        ParcelWriter.writeString(parcel, 4, phoneNumber, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
