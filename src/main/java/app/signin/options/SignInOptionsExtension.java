/*
 * Holds a version, a type and a Bundle, and writes them to a parcel as tagged fields 1, 2 and 3
 * inside one object header. OptionsExtensionCreator reads that layout back through CREATOR.
 */
package app.signin.options;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.keep.Keep;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import app.signin.base.OptionsExtensionSource;

@ParcelableSpec.CreatorSpec(creator = "GoogleSignInOptionsExtensionCreator")
public class SignInOptionsExtension extends AbstractParcelable {

    /**
     * Copies type and bundle from the source and fixes the version at 1.
     */
    public SignInOptionsExtension(OptionsExtensionSource source) {
        this(1, source.getType(), source.getBundle());
    }

    @ParcelableSpec.Marker
    public SignInOptionsExtension(
      @ParcelableSpec.IdField(id = 1) int version,
      @ParcelableSpec.IdField(id = 2) int type,
      @ParcelableSpec.IdField(id = 3) Bundle bundle) {
        this.version = version;
        this.type = type;
        this.bundle = bundle;
    }

    @ParcelableSpec.FieldInfo(id = 1)
    private final int version;
    
    @Keep
    public int getType() {
        return this.type;
    }

    @ParcelableSpec.FieldSpec(getter = "getType", id = 2)
    private int type;
    @ParcelableSpec.FieldSpec(getter = "getBundle", id = 3)
    private Bundle bundle;  //A mapping from String keys to various Parcelable values.

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header opened here must be closed by finishObjectHeader after every field is
        // written. The ids used must stay in step with the cases in OptionsExtensionCreator.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeInt(parcel, 2, getType());

        ParcelWriter.writeBundle(parcel, 3, this.bundle, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public static final Parcelable.Creator<SignInOptionsExtension> CREATOR =
            new OptionsExtensionCreator();

}
