/*
 * Parcelable record of a conditional user property: a property value with its app id, origin,
 * creation time and active flag, plus optional trigger, timeout and expiry events with their
 * timing values. It can be built field by field or copied from another instance. It is written to
 * a Parcel as a header-framed object whose fields carry the ids 2 through 12 given in the field
 * annotations. The static CREATOR is used to read it back.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

import annotations.Nullable;
import app.common.Preconditions;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

@ParcelableSpec.CreatorSpec(creator = "ConditionalUserPropertyParcelCreator")
public final class ConditionalUserPropertyParcel extends AbstractParcelable {

  /**
   * Field ids start at 2, and each id here must match both the constructor's IdField annotation
   * and the id passed to ParcelWriter in writeToParcel.
   */
  @ParcelableSpec.FieldSpec(id = 2)
  @Nullable
  public String appId;

  @ParcelableSpec.FieldSpec(id = 3)
  public String origin;

  @ParcelableSpec.FieldSpec(id = 4)
  public UserAttributeParcel value;

  @ParcelableSpec.FieldSpec(id = 5)
  public long creationTimestamp;

  @ParcelableSpec.FieldSpec(id = 6)
  public boolean active;

  @ParcelableSpec.FieldSpec(id = 7)
  @Nullable
  public String name;

  /**
   * Final, so after construction it can only be set through one of the two constructors.
   */
  @ParcelableSpec.FieldSpec(id = 8)
  @Nullable
  public final ConnectionInfo triggerEvent;

  @ParcelableSpec.FieldSpec(id = 9)
  public long triggerTimeout;

  @ParcelableSpec.FieldSpec(id = 10)
  @Nullable
  public ConnectionInfo timedOutEvent;

  /**
   * Final like triggerEvent and expiredEvent; the non-final fields may be reassigned after
   * construction.
   */
  @ParcelableSpec.FieldSpec(id = 11)
  public final long timeToLive;

  @ParcelableSpec.FieldSpec(id = 12)
  @Nullable
  public final ConnectionInfo expiredEvent;

  /**
   * Shallow copy: the value and the three event objects are shared with the source rather than
   * duplicated. A null source fails the checkNotNull before any field is read.
   */
  public ConditionalUserPropertyParcel(ConditionalUserPropertyParcel other) {
    Preconditions.checkNotNull(other);
    this.appId = other.appId;
    this.origin = other.origin;
    this.value = other.value;
    this.creationTimestamp = other.creationTimestamp;
    this.active = other.active;
    this.name = other.name;
    this.triggerEvent = other.triggerEvent;
    this.triggerTimeout = other.triggerTimeout;
    this.timedOutEvent = other.timedOutEvent;
    this.timeToLive = other.timeToLive;
    this.expiredEvent = other.expiredEvent;
  }

  /**
   * Each parameter is tied to a parcel field by its IdField id, so the parameter order here need
   * not follow the field ids.
   */
  @ParcelableSpec.Marker
  public ConditionalUserPropertyParcel(@ParcelableSpec.IdField(id = 2) @Nullable String appId, @ParcelableSpec.IdField(id = 3) String origin, @ParcelableSpec.IdField(id = 4) UserAttributeParcel value, @ParcelableSpec.IdField(id = 5) long creationTimestamp, @ParcelableSpec.IdField(id = 6) boolean active, @ParcelableSpec.IdField(id = 7) @Nullable String name, @ParcelableSpec.IdField(id = 8) @Nullable ConnectionInfo triggerEvent, @ParcelableSpec.IdField(id = 9) long triggerTimeout, @ParcelableSpec.IdField(id = 10) @Nullable ConnectionInfo timedOutEvent, @ParcelableSpec.IdField(id = 11) long timeToLive, @ParcelableSpec.IdField(id = 12) @Nullable ConnectionInfo expiredEvent) {
    this.appId = appId;
    this.origin = origin;
    this.value = value;
    this.creationTimestamp = creationTimestamp;
    this.active = active;
    this.name = name;
    this.triggerEvent = triggerEvent;
    this.triggerTimeout = triggerTimeout;
    this.timedOutEvent = timedOutEvent;
    this.timeToLive = timeToLive;
    this.expiredEvent = expiredEvent;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The returned header position must be handed to finishObjectHeader after the last field so
    // the object's length can be recorded.
    int header = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeString(parcel, 2, this.appId, false);
    ParcelWriter.writeString(parcel, 3, this.origin, false);
    ParcelWriter.writeParcelable(parcel, 4, this.value, flags, false);
    ParcelWriter.writeLong(parcel, 5, this.creationTimestamp);
    ParcelWriter.writeBoolean(parcel, 6, this.active);
    ParcelWriter.writeString(parcel, 7, this.name, false);
    ParcelWriter.writeParcelable(parcel, 8, this.triggerEvent, flags, false);
    ParcelWriter.writeLong(parcel, 9, this.triggerTimeout);
    ParcelWriter.writeParcelable(parcel, 10, this.timedOutEvent, flags, false);
    ParcelWriter.writeLong(parcel, 11, this.timeToLive);
    ParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, flags, false);
    ParcelWriter.finishObjectHeader(parcel, header);
  }

  static {
    // Assigned in a static initializer, so CREATOR is set before any code can read the class's
    // parcels.
    CREATOR = new ConditionalUserPropertyCreator();
  }

  public static final Parcelable.Creator<ConditionalUserPropertyParcel> CREATOR;
}
