/*
 * Carries a single refresh token across a parcel. The token is written as field 1 inside an object
 * header, so the matching creator can read it back by field id.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

@ParcelableSpec.CreatorSpec(
        creator = "GetAccessTokenAidlRequestCreator"
)
public final class GetAccessTokenRequest extends AbstractParcelable {

  @ParcelableSpec.FieldSpec(
          getter = "getRefreshToken",
          id = 1
  )
  private final String refreshToken;

  @ParcelableSpec.Marker
  public GetAccessTokenRequest(
          @ParcelableSpec.IdField(
                  id = 1
          ) String refreshToken
  ) {
    this.refreshToken = refreshToken;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The value returned here is handed to finishObjectHeader, so every field write must sit
    // between these two calls.
    int header = ParcelWriter.beginObjectHeader(out);
    ParcelWriter.writeString(out, 1, this.refreshToken, false);
    ParcelWriter.finishObjectHeader(out, header);
  }

  public String getRefreshToken() {
    return this.refreshToken;
  }

  public static final Parcelable.Creator<GetAccessTokenRequest> CREATOR = new GetAccessTokenRequestCreator();
}
