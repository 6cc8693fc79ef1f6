/*
 * Rebuilds a MultiFactorResponse from a Parcel by reading tagged fields until the end offset taken
 * from the object header. Each field header carries an id. Ids 1 to 4 fill the status, factor
 * list, pending credential and OAuth credential, and any other id is skipped, so extra fields do
 * not stop the read. Any field that never appears stays null in the result.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

import app.parcel.SafeParcelReader;
import auth.OAuthCredential;
import auth.PhoneMultiFactorInfo;

/** Reads a MultiFactorResponse back from a parcel. */
public final class MultiFactorResponseCreator implements Parcelable.Creator<MultiFactorResponse> {
    @Override
    public final MultiFactorResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        List<PhoneMultiFactorInfo> factors = null;
        String pendingCredential = null;
        OAuthCredential credential = null;
        // Fields are matched by id, not by position, so their order in the parcel does not matter;
        // if an id repeats, the later value replaces the earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    factors = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
                    break;
                case 3:
                    pendingCredential = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    credential = SafeParcelReader.createParcelable(parcel, header, OAuthCredential.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MultiFactorResponse(status, factors, pendingCredential, credential);
    }

    /**
     * Parcelable.Creator requires this for unparceling arrays; the elements of the returned array
     * start out null.
     */
    @Override
    public final MultiFactorResponse[] newArray(int size) {
        return new MultiFactorResponse[size];
    }
}
