/*
 * Holds one app's package and install metadata in final fields and moves it across an Android
 * Parcel as id-tagged fields. writeToParcel writes each field under its numeric id, and
 * AppMetadataCreator reads those ids back and rebuilds the object through the constructor marked
 * with ParcelableSpec.Marker. The FieldSpec ids, the ids in writeToParcel and the ids in the
 * creator's switch must all agree, or a value lands in the wrong field. The second public
 * constructor is the one that checks packageName and normalises an empty app name.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.annotation.Nullable;
import app.common.Preconditions;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelableSpec;

import java.util.List;

/**
 * None of the fields uses ids 1, 17 or 20, the values listed here, and neither writeToParcel nor
 * the creator handles them.
 */
@ParcelableSpec.Values({1, 17, 20})
@ParcelableSpec.CreatorSpec(creator = "AppMetadataCreator")
public final class AppMetadata extends AbstractParcelable {
    // Android's Parcelable convention looks up this static CREATOR field to rebuild instances, so
    // it must stay public, static and named exactly CREATOR.
    public static final Parcelable.Creator<AppMetadata> CREATOR = new AppMetadataCreator();

    @ParcelableSpec.FieldSpec(id = 12)
    @Nullable
    public final String dataDir;

    @ParcelableSpec.FieldSpec(id = 19)
    @Nullable
    public final String certificate;

    // The creator starts this value at "", so a parcel without field 25 yields an empty string,
    // not null.
    @ParcelableSpec.FieldSpec(defaultValue = "", id = 25)
    public final String description;

    // The default of true matches the creator's starting value, so a parcel missing field 9 reads
    // back as enabled.
    @ParcelableSpec.FieldSpec(defaultValue = "true", id = 9)
    public final boolean enabled;

    @ParcelableSpec.FieldSpec(id = 7)
    public final long lastUpdateTime;

    @ParcelableSpec.FieldSpec(id = 2)
    @Nullable
    public final String packageName;

    @ParcelableSpec.FieldSpec(id = 8)
    @Nullable
    public final String installerPackage;

    // Defaults to true like enabled; a parcel without field 16 reads back as trusted.
    @ParcelableSpec.FieldSpec(defaultValue = "true", id = 16)
    public final boolean trusted;

    @ParcelableSpec.FieldSpec(id = 18)
    public final boolean verified;

    @ParcelableSpec.FieldSpec(id = 15)
    public final int flags;

    @ParcelableSpec.FieldSpec(id = 13)
    public final long size;

    // A long holding Integer.MIN_VALUE (-2147483648) when field 11 is absent, the same starting
    // value the creator uses.
    @ParcelableSpec.FieldSpec(defaultValueUnchecked = "Integer.MIN_VALUE", id = 11)
    public final long lastModified;

    @ParcelableSpec.FieldSpec(id = 6)
    public final long firstInstallTime;

    @ParcelableSpec.FieldSpec(id = 5)
    @Nullable
    public final String signature;

    @ParcelableSpec.FieldSpec(id = 3)
    @Nullable
    public final String appName;

    @ParcelableSpec.FieldSpec(id = 4)
    @Nullable
    public final String versionName;

    @ParcelableSpec.FieldSpec(id = 10)
    public final boolean debuggable;

    @ParcelableSpec.FieldSpec(id = 14)
    public final long cacheTime;

    @ParcelableSpec.FieldSpec(id = 22)
    public final long versionCode;

    @ParcelableSpec.FieldSpec(id = 23)
    @Nullable
    public final List<String> permissions;

    @ParcelableSpec.FieldSpec(id = 24)
    @Nullable
    public final String category;

    // Boxed so that it can be null as well as true or false; the creator leaves it null when field
    // 21 is missing.
    @ParcelableSpec.FieldSpec(id = 21)
    @Nullable
    public final Boolean internal;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = app.parcel.ParcelWriter.beginObjectHeader(parcel);
        app.parcel.ParcelWriter.writeString(parcel, 2, packageName, false);
        app.parcel.ParcelWriter.writeString(parcel, 3, appName, false);
        app.parcel.ParcelWriter.writeString(parcel, 4, versionName, false);
        app.parcel.ParcelWriter.writeString(parcel, 5, signature, false);
        app.parcel.ParcelWriter.writeLong(parcel, 6, firstInstallTime);
        app.parcel.ParcelWriter.writeLong(parcel, 7, lastUpdateTime);
        app.parcel.ParcelWriter.writeString(parcel, 8, installerPackage, false);
        app.parcel.ParcelWriter.writeBoolean(parcel, 9, enabled);
        app.parcel.ParcelWriter.writeBoolean(parcel, 10, debuggable);
        app.parcel.ParcelWriter.writeLong(parcel, 11, lastModified);
        app.parcel.ParcelWriter.writeString(parcel, 12, dataDir, false);
        app.parcel.ParcelWriter.writeLong(parcel, 13, size);
        app.parcel.ParcelWriter.writeLong(parcel, 14, cacheTime);
        // The parameter named flags hides the field here, so this.flags is needed to write the
        // field's value.
        app.parcel.ParcelWriter.writeInt(parcel, 15, this.flags);
        app.parcel.ParcelWriter.writeBoolean(parcel, 16, trusted);
        app.parcel.ParcelWriter.writeBoolean(parcel, 18, verified);
        app.parcel.ParcelWriter.writeString(parcel, 19, certificate, false);
        app.parcel.ParcelWriter.writeBooleanObject(parcel, 21, internal, false);
        app.parcel.ParcelWriter.writeLong(parcel, 22, versionCode);
        app.parcel.ParcelWriter.writeStringList(parcel, 23, permissions, false);
        app.parcel.ParcelWriter.writeString(parcel, 24, category, false);
        app.parcel.ParcelWriter.writeString(parcel, 25, description, false);
        // Closes the object with the position returned by beginObjectHeader; it must come after
        // the last field write.
        app.parcel.ParcelWriter.finishObjectHeader(parcel, header);
    }

    // Assigns every argument as given, with no checks, and is the constructor the creator calls.
    // Both public constructors take 22 arguments; this one has signature fourth and the other has
    // lastModified fourth, which is how overload resolution tells them apart.
    @ParcelableSpec.Marker
    public AppMetadata(@ParcelableSpec.IdField(id = 2) @Nullable String packageName, @ParcelableSpec.IdField(id = 3) @Nullable String appName, @ParcelableSpec.IdField(id = 4) @Nullable String versionName, @ParcelableSpec.IdField(id = 5) @Nullable String signature, @ParcelableSpec.IdField(id = 6) long firstInstallTime, @ParcelableSpec.IdField(id = 7) long lastUpdateTime, @ParcelableSpec.IdField(id = 8) @Nullable String installerPackage, @ParcelableSpec.IdField(id = 9) boolean enabled, @ParcelableSpec.IdField(id = 10) boolean debuggable, @ParcelableSpec.IdField(id = 11) long lastModified, @ParcelableSpec.IdField(id = 12) @Nullable String dataDir, @ParcelableSpec.IdField(id = 13) long size, @ParcelableSpec.IdField(id = 14) long cacheTime, @ParcelableSpec.IdField(id = 15) int flags, @ParcelableSpec.IdField(id = 16) boolean trusted, @ParcelableSpec.IdField(id = 18) boolean verified, @ParcelableSpec.IdField(id = 19) @Nullable String certificate, @ParcelableSpec.IdField(id = 21) @Nullable Boolean internal, @ParcelableSpec.IdField(id = 22) long versionCode, @ParcelableSpec.IdField(id = 23) @Nullable List<String> permissions, @ParcelableSpec.IdField(id = 24) @Nullable String category, @ParcelableSpec.IdField(id = 25) String description) {
        this.packageName = packageName;
        this.appName = appName;
        this.versionName = versionName;
        this.lastModified = lastModified;
        this.signature = signature;
        this.firstInstallTime = firstInstallTime;
        this.lastUpdateTime = lastUpdateTime;
        this.installerPackage = installerPackage;
        this.enabled = enabled;
        this.debuggable = debuggable;
        this.dataDir = dataDir;
        this.size = size;
        this.cacheTime = cacheTime;
        this.flags = flags;
        this.trusted = trusted;
        this.verified = verified;
        this.certificate = certificate;
        this.internal = internal;
        this.versionCode = versionCode;
        this.permissions = permissions;
        this.category = category;
        this.description = description;
    }

    public AppMetadata(@Nullable String packageName, @Nullable String rawAppName, @Nullable String versionName, long lastModified, @Nullable String signature, long firstInstallTime, long lastUpdateTime, @Nullable String installerPackage, boolean enabled, boolean debuggable, @Nullable String dataDir, long size, long cacheTime, int flags, boolean trusted, boolean verified, @Nullable String certificate, @Nullable Boolean internal, long versionCode, @Nullable List<String> permissions, @Nullable String category, String description) {
        // Runs before any field is set; the parcel path skips this check, so a parcel without
        // field 2 still produces a null packageName.
        Preconditions.checkNotEmpty(packageName);
        this.packageName = packageName;
        // Keeps rawAppName only when it is non-empty; for example "" or null both store null.
        this.appName = true != TextUtils.isEmpty(rawAppName) ? rawAppName : null;
        this.versionName = versionName;
        this.lastModified = lastModified;
        this.signature = signature;
        this.firstInstallTime = firstInstallTime;
        this.lastUpdateTime = lastUpdateTime;
        this.installerPackage = installerPackage;
        this.enabled = enabled;
        this.debuggable = debuggable;
        this.dataDir = dataDir;
        this.size = size;
        this.cacheTime = cacheTime;
        this.flags = flags;
        this.trusted = trusted;
        this.verified = verified;
        this.certificate = certificate;
        this.internal = internal;
        this.versionCode = versionCode;
        this.permissions = permissions;
        this.category = category;
        this.description = description;
    }
}
