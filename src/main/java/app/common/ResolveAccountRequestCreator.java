/*
 * Rebuilds a ResolveAccountRequest from a safe-parcel object by walking its field headers up to
 * the object's end position and dispatching on each field id. Ids 1 to 4 fill the version,
 * account, session id and hint, and any other id is skipped. Fields that never appear keep their
 * defaults of 0 or null.
 */
package app.common;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class ResolveAccountRequestCreator
        implements Parcelable.Creator {
    
    @Override
    public final Object createFromParcel(Parcel source) {
        int totalLength = SafeParcelReader.validateObjectHeader(source);
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        int parcelId = 0;
        int sessionId = 0;
        
        // totalLength is used as an end position in the parcel, so the loop stops once the read
        // position reaches it.
        while (source.dataPosition() < totalLength) {
            int headerLength = SafeParcelReader
                    .readFieldHeader(source);
            switch (SafeParcelReader.getFieldId(headerLength)) {
                case 1:
                    parcelId = SafeParcelReader.readInt(source, headerLength);
                    break;
                case 2:
                    account = SafeParcelReader.readParcelable(source, headerLength,
                            Account.CREATOR);
                    break;
                case 3:
                    sessionId = SafeParcelReader.readInt(source, headerLength);
                    break;
                case 4:
                    googleSignInAccount = SafeParcelReader.readParcelable(source, headerLength,
                            GoogleSignInAccount.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, headerLength);
            }
        }
        SafeParcelReader.ensureAtEnd(source, totalLength);
        // The id-1 value is passed as the version, so a parcel without field 1 yields version 0.
        return new ResolveAccountRequest(parcelId, account, sessionId, googleSignInAccount);
    }
    
    @Override
    public final Object[] newArray(int size) {
        return new ResolveAccountRequest[size];
    }
}
