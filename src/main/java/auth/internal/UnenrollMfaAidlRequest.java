/*
 * Parcels a cached token state and a uid as fields 1 and 2 of one object, and the getters named in
 * the field specs return both values. CREATOR is a StringPairParcelCreator that the Parcelable
 * contract uses when reading.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/** The request object for un-enrolling a multi-factor account from the multi-factor user. */
@ParcelableSpec.CreatorSpec(creator = "UnenrollMfaAidlRequestCreator")
public final class UnenrollMfaAidlRequest extends AbstractParcelable {

  @ParcelableSpec.FieldSpec(id = 1, getter = "getCachedTokenState")
  private final String cachedTokenState;

  @ParcelableSpec.FieldSpec(id = 2, getter = "getUid")
  private final String uid;

  /** Creates a new instance. */
  @ParcelableSpec.Marker
  public UnenrollMfaAidlRequest(@ParcelableSpec.IdField(id = 1) String cachedTokenState,
      @ParcelableSpec.IdField(id = 2) String uid) {
    this.cachedTokenState = cachedTokenState;
    this.uid = uid;
  }

  public static final Parcelable.Creator<UnenrollMfaAidlRequest> CREATOR =
      new StringPairParcelCreator();

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The value returned here must reach finishObjectHeader after both fields are written. The ids
    // 1 and 2 repeat the FieldSpec ids, and each string is written with the same false flag.
    int objectHeader = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeString(dest, 1, cachedTokenState, false);
    ParcelWriter.writeString(dest, 2, uid, false);
    ParcelWriter.finishObjectHeader(dest, objectHeader);
  }

  public final String getCachedTokenState() {
    return cachedTokenState;
  }

  public final String getUid() {
    return uid;
  }
}
