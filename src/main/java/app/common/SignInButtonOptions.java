/*
 * Parcelable options for a sign-in button: a version code, button size, color scheme and a
 * deprecated scope array. writeToParcel writes each under its numbered field id between an object
 * header and its closing call.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelableSpec;
import app.parcel.ParcelWriter;

@ParcelableSpec.CreatorSpec(creator = "SignInButtonConfigCreator")
public class SignInButtonOptions extends AbstractParcelable {
    /**
     * Android uses this static CREATOR to rebuild instances of this class from a parcel.
     */
    public static final Parcelable.Creator<SignInButtonOptions> CREATOR;
    /**
     * Field ids 1 to 4 key each written value; the writer and whatever reads the parcel must agree
     * on them, so an id must not be reused for a different field.
     */
    @ParcelableSpec.FieldInfo(id = 1)
    private final int versionCode;
    @ParcelableSpec.FieldSpec(getter = "getButtonSize", id = 2)
    private final int buttonSize;
    @ParcelableSpec.FieldSpec(getter = "getColorScheme", id = 3)
    private final int colorScheme;
    @Deprecated @ParcelableSpec.FieldSpec(getter = "getScopes", id = 4)
    private final Scope[] scopes;

    static {
        CREATOR = new ScopeRequestCreator();
    }

    /**
     * Full-field constructor; its parameter ids match the field ids, binding each argument to the
     * parcel field of the same number.
     */
    @ParcelableSpec.Marker
    public SignInButtonOptions(@ParcelableSpec.IdField(id = 1) int versionCode, @ParcelableSpec.IdField(id = 2) int buttonSize, @ParcelableSpec.IdField(id = 3) int colorScheme, @ParcelableSpec.IdField(id = 4) Scope[] scopes) {
        this.versionCode = versionCode;
        this.buttonSize = buttonSize;
        this.colorScheme = colorScheme;
        this.scopes = scopes;
    }

    public SignInButtonOptions(int buttonSize, int colorScheme, Scope[] scopes) {
        this(1, buttonSize, colorScheme, null);
    }

    public int getButtonSize() {
        return this.buttonSize;
    }

    public int getColorScheme() {
        return this.colorScheme;
    }

    @Deprecated
    public Scope[] getScopes() {
        return this.scopes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns an int that must be passed back to finishObjectHeader, so
        // every field write has to sit between the two calls.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeInt(parcel, 2, this.getButtonSize());
        ParcelWriter.writeInt(parcel, 3, this.getColorScheme());
        ParcelWriter.writeParcelableArray(parcel, 4, this.getScopes(), flags, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
