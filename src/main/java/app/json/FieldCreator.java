/*
 * Rebuilds a field description from a parcel. The loop reads tagged values up to the object's end
 * into nine locals and skips ids it does not know. Once the end is checked, the nine values go to
 * the Field parcel constructor in id order.
 */
package app.json;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;
import converter.ConverterWrapper;

/**
 * Rebuilds a {@link FastJsonResponse.Field} from ids 1 to 9 through its parcel constructor.
 */
public final class FieldCreator implements Parcelable.Creator<FastJsonResponse.Field> {
    @Override
    public final FastJsonResponse.Field createFromParcel(Parcel in) {
        // Defaults for ids the parcel lacks: a Field with no id 6 or 8 gets null names, and one
        // without id 9 gets no converter.
        int versionCode = 0;
        int typeIn = 0;
        boolean typeInArray = false;
        int typeOut = 0;
        boolean typeOutArray = false;
        String outputFieldName = null;
        int safeParcelableFieldId = 0;
        String concreteTypeName = null;
        ConverterWrapper wrappedConverter = null;
        // Returns the end position that bounds the loop, so reading stops at this object's end.
        int end = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    typeIn = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    typeInArray = SafeParcelReader.readBoolean(in, header);
                    break;
                case 4:
                    typeOut = SafeParcelReader.readInt(in, header);
                    break;
                case 5:
                    typeOutArray = SafeParcelReader.readBoolean(in, header);
                    break;
                case 6:
                    outputFieldName = SafeParcelReader.createString(in, header);
                    break;
                case 7:
                    safeParcelableFieldId = SafeParcelReader.readInt(in, header);
                    break;
                case 8:
                    concreteTypeName = SafeParcelReader.createString(in, header);
                    break;
                case 9:
                    // The converter is itself a parcelled object, read through ConverterWrapper's
                    // own CREATOR.
                    wrappedConverter = SafeParcelReader.createParcelable(in, header, ConverterWrapper.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new FastJsonResponse.Field(versionCode, typeIn, typeInArray, typeOut, typeOutArray,
                outputFieldName, safeParcelableFieldId, concreteTypeName, wrappedConverter);
    }

    /**
     * The platform calls this to size arrays of Field when reading typed arrays; elements start
     * null.
     */
    @Override
    public final FastJsonResponse.Field[] newArray(int size) {
        return new FastJsonResponse.Field[size];
    }
}
