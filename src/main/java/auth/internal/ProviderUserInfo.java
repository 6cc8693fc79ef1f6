/*
 * Parcelable record of one identity provider's data for a user, held as strings: federated id,
 * display name, photo URL, provider id, raw user info, phone number and email. Field ids 2 to 8
 * link each field to its getter and constructor parameter, and writeToParcel writes the fields in
 * id order inside an object header. The only setter shown is setRawUserInfo; every other field is
 * set only by a constructor.
 */
package auth.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec.CreatorSpec;
import app.parcel.ParcelableSpec.FieldSpec;
import app.parcel.ParcelableSpec.IdField;
import app.parcel.ParcelableSpec.Marker;
import app.parcel.ParcelableSpec.Values;

@Values(1)
@CreatorSpec(creator = "ProviderUserInfoCreator")
public final class ProviderUserInfo extends AbstractParcelable {
  public static final Parcelable.Creator<ProviderUserInfo> CREATOR = new ProviderUserInfoCreator();

  @FieldSpec(getter = "getFederatedId", id = 2)
  private String federatedId;

  @FieldSpec(getter = "getDisplayName", id = 3)
  private String displayName;

  @FieldSpec(getter = "getPhotoUrl", id = 4)
  private String photoUrl;

  @FieldSpec(getter = "getProviderId", id = 5)
  private String providerId;

  @FieldSpec(getter = "getRawUserInfo", id = 6)
  private String rawUserInfo;

  @FieldSpec(getter = "getPhoneNumber", id = 7)
  private String phoneNumber;

  @FieldSpec(getter = "getEmail", id = 8)
    private String email;

  /**
   * Leaves every field null.
   */
  public ProviderUserInfo() {}

  @Nullable
  public final Uri getPhotoUri() {
    // Both null and an empty string yield null, so callers need no separate empty check; any other
    // string is handed to Uri.parse.
    return !TextUtils.isEmpty(photoUrl) ? Uri.parse(photoUrl) : null;
  }

  @Override
  public final void writeToParcel(@NonNull Parcel parcel, int flags) {
    // The position from beginObjectHeader is passed to finishObjectHeader to close the object
    // after the last field.
    int pos = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeString(parcel, 2, federatedId, false);
    ParcelWriter.writeString(parcel, 3, displayName, false);
    ParcelWriter.writeString(parcel, 4, photoUrl, false);
    ParcelWriter.writeString(parcel, 5, providerId, false);
    ParcelWriter.writeString(parcel, 6, rawUserInfo, false);
    ParcelWriter.writeString(parcel, 7, phoneNumber, false);
    ParcelWriter.writeString(parcel, 8, email, false);
    ParcelWriter.finishObjectHeader(parcel, pos);
  }

  /**
   * Parameter ids must match the FieldSpec ids above so that a parceled instance is rebuilt with
   * each value in its own field.
   */
  @Marker
  public ProviderUserInfo(
      @IdField(id = 2) String federatedId,
      @IdField(id = 3) String displayName,
      @IdField(id = 4) String photoUrl,
      @IdField(id = 5) String providerId,
      @IdField(id = 6) String rawUserInfo,
      @IdField(id = 7) String phoneNumber,
      @IdField(id = 8) String email) {
    this.federatedId = federatedId;
    this.displayName = displayName;
    this.photoUrl = photoUrl;
    this.providerId = providerId;
    this.rawUserInfo = rawUserInfo;
    this.phoneNumber = phoneNumber;
    this.email = email;
  }

  @Nullable
  public final String getDisplayName() {
    return displayName;
  }

  @Nullable
  public final String getEmail() {
    return email;
  }

  public final String getFederatedId() {
    return federatedId;
  }

  public final String getPhoneNumber() {
    return phoneNumber;
  }

  public final String getProviderId() {
    return providerId;
  }

  @Nullable
  public final String getRawUserInfo() {
    return rawUserInfo;
  }

  /**
   * Replaces the raw user info after construction; the next writeToParcel includes the new value.
   */
  public final void setRawUserInfo(String rawUserInfo) {
    this.rawUserInfo = rawUserInfo;
  }
}
