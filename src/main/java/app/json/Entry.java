package app.json;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Map;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;

/**
 * The field map of one response class as it is carried in a parcel: id 1 the version, id 2 the
 * class name, id 3 the fields. Ids must match {@link EntryCreator}.
 */
public final class Entry extends AbstractParcelable {
    public static final Parcelable.Creator<Entry> CREATOR = new EntryCreator();

    private final int version;

    final String className;

    final ArrayList<FieldEntry> fields;

    Entry(int version, String className, ArrayList<FieldEntry> fields) {
        this.version = version;
        this.className = className;
        this.fields = fields;
    }

    Entry(String className, Map<String, FastJsonResponse.Field<?, ?>> fieldMap) {
        this.version = 1;
        this.className = className;
        this.fields = new ArrayList<>();
        if (fieldMap != null) {
            for (String fieldName : fieldMap.keySet()) {
                fields.add(new FieldEntry(fieldName, fieldMap.get(fieldName)));
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, version);
        ParcelWriter.writeString(out, 2, className, false);
        ParcelWriter.writeParcelableList(out, 3, fields, false);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
