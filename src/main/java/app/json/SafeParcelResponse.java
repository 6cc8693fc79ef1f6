package app.json;

import android.os.Parcel;

import java.util.Map;

import app.parcel.ParcelWriter;

/**
 * The response type of a field rebuilt from a parcel: its fields are the dictionary's mapping for
 * the class name that travelled with the field.
 */
public class SafeParcelResponse extends ParcelableResponse {
    private final FieldMappingDictionary fieldMappingDictionary;

    private final String className;

    public SafeParcelResponse(FieldMappingDictionary fieldMappingDictionary, String className) {
        this.fieldMappingDictionary = fieldMappingDictionary;
        this.className = className;
    }

    @Override
    public Map<String, Field<?, ?>> getFieldMappings() {
        return fieldMappingDictionary.getFieldMapping(className);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeString(out, 1, className, false);
        ParcelWriter.writeParcelable(out, 2, fieldMappingDictionary, flags, false);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
