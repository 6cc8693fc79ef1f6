/*
 * Parcelable request carrying an email, a password and a cached-state string. Field ids 1 to 3 tie
 * each field to its constructor parameter and getter, and writeToParcel writes the three fields in
 * that id order inside an object header, which CREATOR reads back.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec.CreatorSpec;
import app.parcel.ParcelableSpec.FieldSpec;
import app.parcel.ParcelableSpec.IdField;
import app.parcel.ParcelableSpec.Marker;

@CreatorSpec(creator = "LinkEmailAuthCredentialAidlRequestCreator")
public final class LinkEmailAuthCredentialRequest extends AbstractParcelable {
  public static final Parcelable.Creator<LinkEmailAuthCredentialRequest> CREATOR =
      new LinkEmailAuthCredentialRequestCreator();

  @FieldSpec(getter = "getEmail", id = 1) private final String email;

  @FieldSpec(getter = "getPassword", id = 2) private final String password;


  @FieldSpec(getter = "getCachedState", id = 3)
  private final String cachedState;

  /**
   * Parameter ids must match the FieldSpec ids so that a parceled instance is rebuilt with each
   * value in its own field.
   */
  @Marker
  public LinkEmailAuthCredentialRequest(
      @IdField(id = 1) String email,
      @IdField(id = 2) String password,
      @IdField(id = 3) String cachedState) {
    this.email = email;
    this.password = password;
    this.cachedState = cachedState;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The position returned here must be passed to finishObjectHeader so that the header can be
    // completed after the last field is written.
    int pos = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeString(dest, 1, email, false);
    ParcelWriter.writeString(dest, 2, password, false);
    ParcelWriter.writeString(dest, 3, cachedState, false);
    ParcelWriter.finishObjectHeader(dest, pos);
  }

  public final String getCachedState() {
    return cachedState;
  }

  public final String getEmail() {
    return email;
  }

  public final String getPassword() {
    return password;
  }
}
