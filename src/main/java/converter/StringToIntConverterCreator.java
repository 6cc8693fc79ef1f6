/*
 * Decodes a parcel whose field 1 is a version code and whose field 2 is a nested
 * StringToIntConverter read through that class's CREATOR, then wraps both in a ConverterWrapper.
 * Fields are matched by id rather than position, unknown ids are skipped, and a missing field 2
 * leaves the converter null.
 */
package converter;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

public final class StringToIntConverterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel inParcel) {
        int pos = SafeParcelReader.readObjectHeader(inParcel);
        int verCode = 0;
        StringToIntConverter converter = null;
        while (inParcel.dataPosition() < pos) {
            int readPos = SafeParcelReader.readFieldHeader(inParcel);
            int fieldID = SafeParcelReader.getFieldId(readPos);
            switch (fieldID) {
                case 1:
                    verCode = SafeParcelReader.readInt(inParcel, readPos);
                    break;
                case 2:
                    converter = SafeParcelReader.createParcelable(inParcel, readPos, StringToIntConverter.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(inParcel, readPos);
            }
        }
        SafeParcelReader.ensureObjectEnd(inParcel, pos);
        return new ConverterWrapper(verCode, converter);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed as ConverterWrapper, not StringToIntConverter, because
        // createFromParcel returns the wrapper.
        return new ConverterWrapper[size];
    }
}
