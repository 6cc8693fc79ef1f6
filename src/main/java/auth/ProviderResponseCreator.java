/*
 * Rebuilds an OAuthCredential from a safe-parcel. It reads the object end from the header and
 * loops over field headers. String fields 1–3 and 5–7, plus the nested request in field 4, go into
 * locals, and unknown ids are skipped. It then checks the end and passes all seven values to the
 * constructor.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;
import auth.internal.VerifyAssertionRequest;

public final class ProviderResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        String fifth = null;
        String sixth = null;
        String seventh = null;
        VerifyAssertionRequest request = null;
        // Fields can come in any order or be missing. Missing values stay null, and a repeated id
        // overwrites the earlier one.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readFieldHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1: {
                    first = SafeParcelReader.readString(parcel, header);
                    break;
                }
                case 2: {
                    second = SafeParcelReader.readString(parcel, header);
                    break;
                }
                case 3: {
                    third = SafeParcelReader.readString(parcel, header);
                    break;
                }
                case 4: {
                    // Field 4 is a nested object decoded through VerifyAssertionRequest.CREATOR,
                    // not a string.
                    request = SafeParcelReader.readTypedObject(parcel, header, VerifyAssertionRequest.CREATOR);
                    break;
                }
                case 5: {
                    fifth = SafeParcelReader.readString(parcel, header);
                    break;
                }
                case 6: {
                    sixth = SafeParcelReader.readString(parcel, header);
                    break;
                }
                case 7: {
                    seventh = SafeParcelReader.readString(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        SafeParcelReader.finishObject(parcel, end);
        // Arguments follow field ids 1 to 7, with the request in fourth place.
        return new OAuthCredential(first, second, third, request, fifth, sixth, seventh);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array's element type is OAuthCredential, the type this creator builds.
        return new OAuthCredential[size];
    }
}
