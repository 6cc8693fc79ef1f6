/*
 * Lets a field converter cross a parcel by holding it as a StringToIntConverter beside a version
 * code. wrap accepts a converter and rejects any other kind, unwrap hands it back, and
 * writeToParcel writes both under fixed field ids that the creator reads back.
 */
package converter;

import android.os.Parcel;
import android.os.Parcelable;

import app.json.FastJsonResponse;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;

/**
 * Carries a field's converter through a parcel: id 1 the version, id 2 the converter. Only
 * {@link StringToIntConverter} can be carried.
 */
public final class ConverterWrapper extends AbstractParcelable {
    /**
     * The creator must read ids 1 and 2 as writeToParcel writes them, or the version and converter
     * land in the wrong fields.
     */
    public static final Parcelable.Creator<ConverterWrapper> CREATOR = new StringToIntConverterCreator();

    private final int versionCode;

    private final StringToIntConverter stringToIntConverter;

    public ConverterWrapper(int versionCode, StringToIntConverter stringToIntConverter) {
        this.versionCode = versionCode;
        this.stringToIntConverter = stringToIntConverter;
    }

    /**
     * Wrappers built through wrap always carry version 1.
     */
    private ConverterWrapper(StringToIntConverter stringToIntConverter) {
        this(1, stringToIntConverter);
    }

    /**
     * A null converter also fails the instanceof test, so it throws the same
     * IllegalArgumentException as an unsupported class.
     */
    public static ConverterWrapper wrap(FastJsonResponse.Converter<?, ?> converter) {
        if (converter instanceof StringToIntConverter) {
            return new ConverterWrapper((StringToIntConverter) converter);
        }
        throw new IllegalArgumentException("Unsupported safe parcelable field converter class.");
    }

    /**
     * Throws only if the wrapper was built through the public constructor with a null converter.
     */
    public final FastJsonResponse.Converter<?, ?> unwrap() {
        if (stringToIntConverter != null) {
            return stringToIntConverter;
        }
        throw new IllegalStateException("There was no converter wrapped in this ConverterWrapper.");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header start is kept so finishObjectHeader can write the object's total length once
        // both fields are written.
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, versionCode);
        ParcelWriter.writeParcelable(out, 2, stringToIntConverter, flags, false);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
