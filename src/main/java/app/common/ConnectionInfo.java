/*
 * Holds what a service returns when a connection is set up: an extras bundle, an array of feature
 * descriptions and a service version. writeToParcel stores them as safe-parcel fields 1 to 3, and
 * CREATOR reads them back.
 */
package app.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import api.FeatureInfo;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

@ParcelableSpec.CreatorSpec(creator = "ConnectionInfoCreator")
public final class ConnectionInfo extends AbstractParcelable {

   public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ConnectionInfoCreator();

   @ParcelableSpec.FieldSpec(id = 1)
   public Bundle extras;

   @ParcelableSpec.FieldSpec(id = 2)
   public FeatureInfo[] features;

   /**
    * Defaults to 0, which is also the value the no-argument constructor leaves.
    */
   @ParcelableSpec.FieldSpec(defaultValue = "0", id = 3)
   private int serviceVersion = 0;

   @ParcelableSpec.Marker
   public ConnectionInfo(@ParcelableSpec.IdField(id = 1) Bundle extras, @ParcelableSpec.IdField(id = 2) FeatureInfo[] features, @ParcelableSpec.IdField(id = 3) int version) {
      this.extras = extras;
      this.features = features;
      this.serviceVersion = version;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // Every field must be written between these two calls, because finishObjectHeader is handed
      // the position that beginObjectHeader returned.
      int headerLength = ParcelWriter.beginObjectHeader(dest);
      ParcelWriter.writeBundle(dest, 1, this.extras, false);
      ParcelWriter.writeParcelableArray(dest, 2, this.features, flags, false);
      ParcelWriter.writeInt(dest, 3, this.serviceVersion);
      ParcelWriter.finishObjectHeader(dest, headerLength);
   }

   public ConnectionInfo() {
   }
}
