/*
 * Parcelable request that carries an email address, its ActionCodeSettings and an optional tenant
 * id. writeToParcel lays the three values out as numbered fields 1 to 3 inside an object header,
 * and these numbers match the ids in the field annotations, so a creator can read the fields back
 * by id in any order. The getters named in those annotations expose the stored values unchanged.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.ActionCodeSettings;
import nullness.Nullable;

@ParcelableSpec.CreatorSpec(creator = "SendGetOobConfirmationCodeEmailAidlRequestCreator")
public final class SendOobConfirmationCodeEmailRequest extends AbstractParcelable {
  /**
   * CREATOR is the hook Android uses to rebuild instances from a Parcel; here it is a
   * ConfirmPasswordResetCreator.
   */
  public static final Parcelable.Creator<SendOobConfirmationCodeEmailRequest> CREATOR =
      new ConfirmPasswordResetCreator();

  @ParcelableSpec.FieldSpec(getter = "getEmail", id = 1)
  private final String email;

  @ParcelableSpec.FieldSpec(getter = "getActionCodeSettings", id = 2)
  private final ActionCodeSettings actionCodeSettings;

  @Nullable
  @ParcelableSpec.FieldSpec(getter = "getTenantId", id = 3)
  private final String tenantId;

  @ParcelableSpec.Marker
  public SendOobConfirmationCodeEmailRequest(
      @ParcelableSpec.IdField(id = 1) String email,
      @ParcelableSpec.IdField(id = 2) ActionCodeSettings actionCodeSettings,
      @ParcelableSpec.IdField(id = 3) @Nullable String tenantId) {
    this.email = email;
    this.actionCodeSettings = actionCodeSettings;
    this.tenantId = tenantId;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The position returned here must be passed to finishObjectHeader after the last field, so the
    // header can be closed around the three fields.
    int headerStart = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeString(parcel, 1, email, false);
    ParcelWriter.writeParcelable(parcel, 2, actionCodeSettings, flags, false);
    ParcelWriter.writeString(parcel, 3, tenantId, false);
    ParcelWriter.finishObjectHeader(parcel, headerStart);
  }

  public final ActionCodeSettings getActionCodeSettings() {
    return actionCodeSettings;
  }

  public final String getEmail() {
    return email;
  }

  public final String getTenantId() {
    return tenantId;
  }
}
