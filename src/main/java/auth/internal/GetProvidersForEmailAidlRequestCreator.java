/*
 * Rebuilds a GetProvidersForEmailRequest from a parcel: id 1 gives the email and id 2 the tenant
 * id, read in whatever order they appear until the header's end.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/** Reads a GetProvidersForEmailRequest back from a parcel. */
public final class GetProvidersForEmailAidlRequestCreator implements Parcelable.Creator<GetProvidersForEmailRequest> {
    @Override
    public final GetProvidersForEmailRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String email = null;
        String tenantId = null;
        // Each missing id leaves its string null, and ids other than 1 and 2 are skipped by size
        // rather than rejected.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    tenantId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetProvidersForEmailRequest(email, tenantId);
    }

    @Override
    public final GetProvidersForEmailRequest[] newArray(int size) {
        return new GetProvidersForEmailRequest[size];
    }
}
