/*
 * Rebuilds an EmailAuthCredential from a safe-parcel. The object header gives the end position.
 * Each field header is read, known ids go into locals, and unknown ids are skipped. The end is
 * then checked and the credential is built.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

public final class EmailAuthCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String password = null;
        String fourth = null;
        String email = null;
        String signInLink = null;
        int end = SafeParcelReader.readObjectHeader(parcel);
        boolean fifth = false;
        // Fields can come in any order or be missing. Missing strings stay null and the flag stays
        // false. A repeated id overwrites the earlier value.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readFieldHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Id 1, the email, is handled after the switch. Every other id goes through the switch
            // and then continues the loop.
            if(fieldId != 1) {
                switch(fieldId) {
                    case 2: {
                        password = SafeParcelReader.readString(parcel, header);
                        break;
                    }
                    case 3: {
                        signInLink = SafeParcelReader.readString(parcel, header);
                        break;
                    }
                    case 4: {
                        fourth = SafeParcelReader.readString(parcel, header);
                        break;
                    }
                    case 5: {
                        fifth = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    }
                    default: {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                    }
                }

                continue;
            }

            email = SafeParcelReader.readString(parcel, header);
        }

        SafeParcelReader.finishObject(parcel, end);
        // Arguments follow constructor order, not field ids: email (1), password (2), link (3),
        // then fields 4 and 5.
        return new EmailAuthCredential(email, password, signInLink, fourth, fifth);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EmailAuthCredential[size];
    }
}
