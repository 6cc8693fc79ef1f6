/*
 * Describes a feature by name and version and is parceled under field ids 1 to 3, which
 * FeatureInfoCreator reads back. Two version fields coexist: a deprecated int and a long in which
 * -1 means unset. getVersion merges them, and equals, hashCode, toString and the parcel's field 3
 * all use that merged value rather than the raw fields.
 */
package api;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.ObjectUtils;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

import androidx.annotation.Nullable;

@i4.do__2
@ParcelableSpec.CreatorSpec(creator = "FeatureCreator")
public class FeatureInfo extends AbstractParcelable {
    public static final Parcelable.Creator<FeatureInfo> CREATOR = new FeatureInfoCreator();

    @Deprecated
    @ParcelableSpec.FieldSpec(getter = "getOldVersion", id = 2)
    private final int oldVersion;

    @ParcelableSpec.FieldSpec(getter = "getName", id = 1)
    private final String name;

    @ParcelableSpec.FieldSpec(getter = "getVersion", defaultValue = "-1", id = 3)
    private final long version;

    @ParcelableSpec.Marker
    public FeatureInfo(@ParcelableSpec.IdField(id = 1) String name, @ParcelableSpec.IdField(id = 2) int oldVersion, @ParcelableSpec.IdField(id = 3) long version) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
    }

    @i4.do__2
    public FeatureInfo(String name, long version) {
        this.name = name;
        this.version = version;
        // With no legacy value, the long version alone decides getVersion unless it is -1.
        this.oldVersion = -1;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof FeatureInfo) {
            FeatureInfo feature = (FeatureInfo) other;
            // Names match when both are equal strings or both null; versions are compared after
            // the -1 fallback.
            return (this.getName() != null && this.getName().equals(feature.getName()) || this.getName() == null && feature.getName() == null) && this.getVersion() == feature.getVersion();
        } else {
            return false;
        }
    }

    @i4.do__2
    public String getName() {
        return this.name;
    }

    @i4.do__2
    public long getVersion() {
        long version = this.version;
        // For example, version -1 with oldVersion 5 yields 5, and version 9 yields 9 whatever
        // oldVersion holds.
        return version == -1L ? this.oldVersion : version;
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCode(this.getName(), this.getVersion());
    }

    @Override
    public String toString() {
        return ObjectUtils.toStringHelper(this).add("name", this.getName()).add("version", this.getVersion()).toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.getName(), false);
        // Field 2 gets the raw legacy value, while field 3 below gets the merged one; version -1
        // with oldVersion 7 writes 7 into both.
        ParcelWriter.writeInt(parcel, 2, this.oldVersion);
        ParcelWriter.writeLong(parcel, 3, this.getVersion());
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
