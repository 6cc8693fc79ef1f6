/*
 * Parcelable pair of a uid and an optional package name, written as a safe-parcel object with
 * field ids 1 and 2 and read back by ClientIdentityCreator. Equality compares both fields while
 * the hash uses only the uid. The two stay consistent because equal objects always share a uid.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.Keep;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import nullness.Nullable;

@Keep
@ParcelableSpec.Values(1000)
@ParcelableSpec.CreatorSpec(creator = "ClientIdentityCreator")
public class ClientIdentity extends AbstractParcelable
{
  @Keep
  public static final Parcelable.Creator<ClientIdentity> CREATOR = new ClientIdentityCreator();

  @ParcelableSpec.FieldSpec(defaultValueUnchecked = "0", id = 1)
  private final int uid;

  @ParcelableSpec.FieldSpec(defaultValueUnchecked = "null", id = 2)
  @Nullable
  private final String packageName;

  @ParcelableSpec.Marker
  public ClientIdentity(@ParcelableSpec.IdField(id = 1) int uid, @ParcelableSpec.IdField(id = 2) @Nullable String packageName)
  {
    this.uid = uid;
    this.packageName = packageName;
  }

  @Override
  public boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if ((paramObject == null) || (!(paramObject instanceof ClientIdentity))) {
      return false;
    }
    ClientIdentity clientIdentity = (ClientIdentity)paramObject;
    return (clientIdentity.uid == this.uid) && (ObjectUtils.equal(clientIdentity.packageName, this.packageName));
  }

  @Override
  public int hashCode()
  {
    // Identities that differ only in package name collide here, and equals then tells them apart.
    return this.uid;
  }

  @Override
  public String toString()
  {
    int i = this.uid;
    String str = this.packageName;
    // Capacity 12 fits the longest int text, 11 characters as in -2147483648, plus the colon. A
    // null name prints as "null", so uid 10023 with no name gives "10023:null".
    return new StringBuilder(12 + String.valueOf(str).length()).append(i).append(":").append(str).toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int i)
  {
    // finishObjectHeader needs the position returned here to close the object after its fields.
    int pos = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, this.uid);
    ParcelWriter.writeString(parcel, 2, this.packageName, false);
    ParcelWriter.finishObjectHeader(parcel, pos);
  }
}
