/*
 * Carries a cached state string and a password through a Parcel as one object with two tagged
 * fields. writeToParcel writes cachedState as field 1 and password as field 2, and the getters
 * named in the field specs return the same two values. CREATOR is the PairParcelCreator that the
 * Parcelable contract uses for reading.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * The request object for changing the password for a user.
 *
 */

@ParcelableSpec.CreatorSpec(
    creator = "ChangePasswordAidlRequestCreator"
)
public final class ChangePasswordAidlRequest extends AbstractParcelable {

  @ParcelableSpec.FieldSpec(id = 1, getter = "getCachedState")
  private final String cachedState;

  @ParcelableSpec.FieldSpec(id = 2, getter = "getPassword")
  private final String password;

  @ParcelableSpec.Marker
  public ChangePasswordAidlRequest(@ParcelableSpec.IdField(id = 1) String cachedState,
      @ParcelableSpec.IdField(id = 2) String password) {
    this.cachedState = cachedState;
    this.password = password;
  }

  public static final Parcelable.Creator<ChangePasswordAidlRequest> CREATOR =
      new PairParcelCreator();

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Pass the value returned here to finishObjectHeader after the last field to close the object.
    // The ids 1 and 2 written below match the FieldSpec ids on the fields.
    int objectHeader = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeString(dest, 1, cachedState, false);
    ParcelWriter.writeString(dest, 2, password, false);
    ParcelWriter.finishObjectHeader(dest, objectHeader);
  }

  public final String getCachedState() {
    return cachedState;
  }

  public final String getPassword() {
    return password;
  }
}
