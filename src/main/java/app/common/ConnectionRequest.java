/*
 * Parcelable request naming a service to connect to, with the caller's package, a callback binder,
 * scopes, extras, an account and feature lists. One constructor builds a new request at version 4
 * with the current API version and leaves the rest to be set through the public fields. The other
 * takes every field as read from a parcel. writeToParcel sends the fields under ids 1 to 8 and 10
 * to 13; id 9 is never used.
 */
package app.common;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import annotation.Keep;
import api.FeatureInfo;
import api.PlayServicesUtil2;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

@Keep
@ParcelableSpec.Values(9)
@ParcelableSpec.CreatorSpec(creator = "GetServiceRequestCreator")
public class ConnectionRequest extends AbstractParcelable {
  public static final Parcelable.Creator<ConnectionRequest> CREATOR = new GetServiceRequestCreator();

  @ParcelableSpec.FieldInfo(id = 1)
  private final int version;

  @ParcelableSpec.FieldSpec(id = 2)
  private final int serviceId;

  @ParcelableSpec.FieldSpec(id = 3)
  private int apiVersion;

  @ParcelableSpec.FieldSpec(id = 4)
  public String packageName;

  @ParcelableSpec.FieldSpec(id = 5)
  public IBinder callbackBinder;

  @ParcelableSpec.FieldSpec(id = 6)
  public Scope[] scopes;

  @ParcelableSpec.FieldSpec(id = 7)
  public Bundle extras;

  @ParcelableSpec.FieldSpec(id = 8)
  public Account account;

  @ParcelableSpec.FieldSpec(id = 10)
  public FeatureInfo[] features;

  @ParcelableSpec.FieldSpec(id = 11)
  public FeatureInfo[] optionalFeatures;

  @ParcelableSpec.FieldSpec(id = 12)
  private boolean useIdentityAuth;

  @ParcelableSpec.FieldSpec(defaultValue = "0", id = 13)
  private int connectionType;

  /**
   * Scopes, extras, account, features, package name and binder start out null here and
   * connectionType starts at 0. Callers set them directly before the request is written.
   */
  public ConnectionRequest(int requestVersion) {
    this.version = 4;
    this.apiVersion = PlayServicesUtil2.GMS_VERSION_CODE;

    this.serviceId = requestVersion;
    this.useIdentityAuth = true;
  }

  @Keep
  public Bundle getExtras()
  {
    return this.extras;
  }

  @ParcelableSpec.Marker
  public ConnectionRequest(@ParcelableSpec.IdField(id = 1) int version,@ParcelableSpec.IdField(id = 2) int serviceId,@ParcelableSpec.IdField(id = 3) int apiVersion,@ParcelableSpec.IdField(id = 4) String packageName,@ParcelableSpec.IdField(id = 5) IBinder callbackBinder,@ParcelableSpec.IdField(id = 6) Scope[] scopes,@ParcelableSpec.IdField(id = 7) Bundle extras,@ParcelableSpec.IdField(id = 8) Account account,@ParcelableSpec.IdField(id = 10) FeatureInfo[] features,@ParcelableSpec.IdField(id = 11) FeatureInfo[] optionalFeatures,@ParcelableSpec.IdField(id = 12) boolean useIdentityAuth,@ParcelableSpec.IdField(id = 13) int connectionType) {
    this.version = version;
    this.serviceId = serviceId;
    this.apiVersion = apiVersion;
    // An equal name is replaced by the string literal, so the stored value is the same either way.
    if ("com.google.android.gms".equals(packageName))
      this.packageName = "com.google.android.gms";
    else
      this.packageName = packageName;
    // Before version 2 the binder field carried an account accessor instead of a callback binder
    if (version < 2)
    {
      // For an old version the binder itself is not kept, so callbackBinder stays null. The
      // account is asked of it through getAccountSafely and ends up null if the remote call fails.
      if (callbackBinder != null)
      {
        this.account = AccountAccessor.getAccountSafely(AccountAccessor2.AccountAccessorStub.asInterface(callbackBinder));
      }
      else this.account = null;
    }
    else {
      this.callbackBinder = callbackBinder;
      // From version 2 on, the binder and the account are stored as given.
      this.account = account;
    }
    this.scopes = scopes;
    this.extras = extras;
    this.features = features;
    this.optionalFeatures = optionalFeatures;
    this.useIdentityAuth = useIdentityAuth;
    this.connectionType = connectionType;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Fields are written in id order between the header calls, and finishObjectHeader needs the
    // position returned here.
    int pos = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, this.version);
    ParcelWriter.writeInt(parcel, 2, this.serviceId);
    ParcelWriter.writeInt(parcel, 3, this.apiVersion);
    ParcelWriter.writeString(parcel, 4, this.packageName, false);
    ParcelWriter.writeStrongBinder(parcel, 5, this.callbackBinder, false);
    ParcelWriter.writeParcelableArray(parcel, 6, this.scopes, i, false);
    ParcelWriter.writeBundle(parcel, 7, this.extras, false);
    ParcelWriter.writeParcelable(parcel, 8, this.account, i, false);
    ParcelWriter.writeParcelableArray(parcel, 10, this.features, i, false);
    ParcelWriter.writeParcelableArray(parcel, 11, this.optionalFeatures, i, false);
    ParcelWriter.writeBoolean(parcel, 12, this.useIdentityAuth);
    ParcelWriter.writeInt(parcel, 13, this.connectionType);
    ParcelWriter.finishObjectHeader(parcel, pos);
  }
}
