/*
 * Pairs a field name with its field description for parcelling. writeToParcel writes ids 1 to 3
 * inside an object header, and the inline CREATOR reads the same ids back, so a round trip
 * restores version, name and field.
 */
package app.json;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.SafeParcelReader;

/**
 * One named field of an {@link Entry}: id 1 the version, id 2 the name, id 3 the field.
 */
public final class FieldEntry extends AbstractParcelable {
    /**
     * Unknown ids are skipped; a missing id leaves version 0, a null name or a null field.
     */
    public static final Parcelable.Creator<FieldEntry> CREATOR = new Parcelable.Creator<FieldEntry>() {
        @Override
        public FieldEntry createFromParcel(Parcel in) {
            int version = 0;
            String fieldName = null;
            FastJsonResponse.Field<?, ?> field = null;
            int end = SafeParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        version = SafeParcelReader.readInt(in, header);
                        break;
                    case 2:
                        fieldName = SafeParcelReader.createString(in, header);
                        break;
                    case 3:
                        // The nested field is read through FastJsonResponse.Field.CREATOR, so its
                        // own ids are handled there, not here.
                        field = SafeParcelReader.createParcelable(in, header, FastJsonResponse.Field.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new FieldEntry(version, fieldName, field);
        }

        @Override
        public FieldEntry[] newArray(int size) {
            return new FieldEntry[size];
        }
    };

    private final int version;

    final String fieldName;

    final FastJsonResponse.Field<?, ?> field;

    FieldEntry(int version, String fieldName, FastJsonResponse.Field<?, ?> field) {
        this.version = version;
        this.fieldName = fieldName;
        this.field = field;
    }

    /**
     * Entries built in code carry version 1; the three-argument constructor is where a version
     * read from id 1 arrives.
     */
    FieldEntry(String fieldName, FastJsonResponse.Field<?, ?> field) {
        this(1, fieldName, field);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, version);
        ParcelWriter.writeString(out, 2, fieldName, false);
        // The field is written as one nested object, so the reader can hand it whole to Field's
        // CREATOR.
        ParcelWriter.writeParcelable(out, 3, field, flags, false);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
