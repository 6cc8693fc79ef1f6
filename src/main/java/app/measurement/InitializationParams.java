/*
 * Carries a timestamp, a session id, a debug switch, four optional strings and an optional Bundle
 * as an object that cannot be changed after construction and can be sent through a Parcel. Each
 * field carries a FieldSpec id. writeToParcel opens an object header, writes every field under its
 * id and then closes the header, and CREATOR, a MessageCreator, is the entry the platform uses to
 * rebuild instances.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.annotation.Nullable;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

@ParcelableSpec.CreatorSpec(creator = "InitializationParamsCreator")
public final class InitializationParams extends AbstractParcelable {
    /**
     * Android's Parcelable contract requires a public static field with exactly this name.
     */
    public static final Parcelable.Creator<InitializationParams> CREATOR = new MessageCreator();

    @ParcelableSpec.FieldSpec(id = 1)
    public final long timestamp;

    @ParcelableSpec.FieldSpec(id = 2)
    public final long sessionId;

    @ParcelableSpec.FieldSpec(id = 3)
    public final boolean isDebug;

    @ParcelableSpec.FieldSpec(id = 4)
    @Nullable
    public final String appId;

    @ParcelableSpec.FieldSpec(id = 5)
    @Nullable
    public final String appVersion;

    @ParcelableSpec.FieldSpec(id = 6)
    @Nullable
    public final String packageName;

    @ParcelableSpec.FieldSpec(id = 7)
    @Nullable
    public final Bundle extras;

    @ParcelableSpec.FieldSpec(id = 8)
    @Nullable
    public final String origin;

    /**
     * The IdField ids on these parameters match the FieldSpec ids on the fields and the ids
     * written in writeToParcel, so changing one id means changing all three in step.
     */
    @ParcelableSpec.Marker
    public InitializationParams(@ParcelableSpec.IdField(id = 1) long timestamp,
                                @ParcelableSpec.IdField(id = 2) long sessionId,
                                @ParcelableSpec.IdField(id = 3)  boolean isDebug,
                                @ParcelableSpec.IdField(id = 4) @Nullable String appId,
                                @ParcelableSpec.IdField(id = 5) @Nullable String appVersion,
                                @ParcelableSpec.IdField(id = 6) @Nullable String packageName,
                                @ParcelableSpec.IdField(id = 7) @Nullable Bundle extras,
                                @ParcelableSpec.IdField(id = 8) @Nullable String origin) {
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.isDebug = isDebug;
        this.appId = appId;
        this.appVersion = appVersion;
        this.packageName = packageName;
        this.extras = extras;
        this.origin = origin;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is handed to finishObjectHeader, so every field write must fall
        // between these two calls.
        int parcelHeader = ParcelWriter.beginObjectHeader(parcel);
        // Fields are written in id order from 1 to 8, each tagged with the same id its FieldSpec
        // declares.
        ParcelWriter.writeLong(parcel, 1, this.timestamp);
        ParcelWriter.writeLong(parcel, 2, this.sessionId);
        ParcelWriter.writeBoolean(parcel, 3, this.isDebug);
        ParcelWriter.writeString(parcel, 4, this.appId, false);
        ParcelWriter.writeString(parcel, 5, this.appVersion, false);
        ParcelWriter.writeString(parcel, 6, this.packageName, false);
        ParcelWriter.writeBundle(parcel, 7, this.extras, false);
        ParcelWriter.writeString(parcel, 8, this.origin, false);
        ParcelWriter.finishObjectHeader(parcel, parcelHeader);
    }
}
