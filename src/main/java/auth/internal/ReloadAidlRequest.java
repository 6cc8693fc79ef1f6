/*
 * Parcelable request carrying one cached state string, written as safe-parcel field 1 between an
 * object header's start and finish.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

@ParcelableSpec.CreatorSpec(creator = "ReloadAidlRequestCreator")
public final class ReloadAidlRequest extends AbstractParcelable {
  public static final Parcelable.Creator<ReloadAidlRequest> CREATOR = new TokenResponseCreator();
  @ParcelableSpec.FieldSpec(getter = "getCachedState", id = 1)
  private final String cachedState;

  @ParcelableSpec.Marker
  public ReloadAidlRequest(@ParcelableSpec.IdField(id = 1) String cachedState) {
    this.cachedState = cachedState;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The start position returned here is passed to finishObjectHeader once the field is written,
    // so the two calls must bracket every field.
    int headerStart = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeString(dest, 1, this.cachedState, false);
    ParcelWriter.finishObjectHeader(dest, headerStart);
  }

  public final String getCachedState() {
    return this.cachedState;
  }
}
