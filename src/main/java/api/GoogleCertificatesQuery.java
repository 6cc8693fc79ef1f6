/*
 * Parcelable request that carries a calling package name, that package's certificate and two
 * test-key flags. The certificate travels as a binder in field 2. The binder constructor rebuilds
 * it on the receiving side by fetching the wrapped bytes through the remote interface and wrapping
 * them in a ByteSlice. writeToParcel writes fields 1 to 4 inside an object header, and CREATOR
 * reads them back.
 */
package api;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.common.CertDataStub;
import app.lifecycle.ActivityHelper;
import app.lifecycle.ObjectWrapper;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import markers.KeepAnnotation;

@ParcelableSpec.CreatorSpec(creator = "GoogleCertificatesQueryCreator")
public final class GoogleCertificatesQuery extends AbstractParcelable {

  @ParcelableSpec.FieldSpec(id = 1, getter = "getCallingPackage")
  private final String callingPackage;

  @KeepAnnotation
  @ParcelableSpec.FieldSpec(id = 2, getter = "getCallingCertificateBinder", type = "android.os.IBinder")
  private final CertificateHash callingCertificate;

  @ParcelableSpec.FieldSpec(id = 3, getter = "getAllowTestKeys")
  private final boolean allowTestKeys;

  /**
   * The annotation declares false as this field's default value.
   */
  @ParcelableSpec.FieldSpec(id = 4, getter = "getIgnoreTestKeysOverride", defaultValue = "false")
  private final boolean ignoreTestKeysOverride;

  public GoogleCertificatesQuery(
      String callingPackage,
      @KeepAnnotation CertificateHash callingCertificate,
      boolean allowTestKeys,
      boolean ignoreTestKeysOverride) {
    this.callingPackage = callingPackage;
    this.callingCertificate = callingCertificate;
    this.allowTestKeys = allowTestKeys;
    this.ignoreTestKeysOverride = ignoreTestKeysOverride;
  }

  @ParcelableSpec.Marker
  public GoogleCertificatesQuery(
      @ParcelableSpec.IdField(id = 1) String callingPackage,
      @KeepAnnotation @ParcelableSpec.IdField(id = 2) IBinder callingCertificateBinder,
      @ParcelableSpec.IdField(id = 3) boolean allowTestKeys,
      @ParcelableSpec.IdField(id = 4) boolean ignoreTestKeysOverride) {
    this.callingPackage = callingPackage;
    this.callingCertificate = unwrapCertificate(callingCertificateBinder);
    this.allowTestKeys = allowTestKeys;
    this.ignoreTestKeysOverride = ignoreTestKeysOverride;
  }

  @KeepAnnotation
  private static CertificateHash unwrapCertificate(
      @KeepAnnotation IBinder callingCertificateBinder) {
    // A null binder yields a null certificate, matching how writeToParcel encodes a missing
    // certificate.
    if (callingCertificateBinder == null) {
      return null;
    } else {
      byte[] bytes = null;
      try {
        ObjectWrapper wrappedCertificate =
            CertDataStub.asInterface(callingCertificateBinder).getCertificateData();
        // Missing wrapped data becomes null bytes, and so a null certificate, rather than an
        // exception.
        bytes = wrappedCertificate == null ? null : (byte[]) ActivityHelper.unwrap(wrappedCertificate);
      } catch (RemoteException e) {
        // A failed remote call also gives a null certificate, so the query can still be built from
        // the parcel.
        return null;
      }
      return (bytes != null) ? new ByteSlice(bytes) : null;
    }
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The returned start position is needed by finishObjectHeader to complete the header, so every
    // field write must stay between these two calls.
    int start = ParcelWriter.beginObjectHeader(out);
    ParcelWriter.writeString(out, 1, callingPackage, false);
    ParcelWriter.writeStrongBinder(
        out, 2, callingCertificate == null ? null : callingCertificate.asBinder(), false);
    ParcelWriter.writeBoolean(out, 3, allowTestKeys);
    ParcelWriter.writeBoolean(out, 4, ignoreTestKeysOverride);
    ParcelWriter.finishObjectHeader(out, start);
  }

  public static final Parcelable.Creator<GoogleCertificatesQuery> CREATOR =
      new StringBinderCreator();
}
