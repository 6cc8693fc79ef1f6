/*
 * Rebuilds a SignInWithEmailLinkRequest from a parcel by reading field 1 as an EmailAuthCredential
 * and skipping every other field id.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.SafeParcelReader;
import auth.EmailAuthCredential;

/** Creator for EmailAuthResponse. */
public final class ResponseCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel in) {
    int pos = SafeParcelReader.validateObjectHeader(in);
    EmailAuthCredential parcelable = null;

    // Reads field headers until the end position returned by validateObjectHeader; if field 1
    // never appears, the request is built with a null credential.
    while (in.dataPosition() < pos) {
      int readHeader = SafeParcelReader.readFieldHeader(in);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 1:
          parcelable =
              SafeParcelReader.readParcelable(in, readHeader, EmailAuthCredential.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, readHeader);
          break;
      }
    }
    // Checks that reading stopped exactly at the object's end position.
    SafeParcelReader.ensureAtEnd(in, pos);
    return new SignInWithEmailLinkRequest(parcelable);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SignInWithEmailLinkRequest[size];
  }
}
