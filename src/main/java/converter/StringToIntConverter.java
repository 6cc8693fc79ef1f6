package converter;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;

import annotation.Keep;
import app.json.FastJsonResponse;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * Converter that maps strings to integers and back
 */
@Keep
@ParcelableSpec.CreatorSpec(creator = "StringToIntConverterCreator")
public final class StringToIntConverter extends AbstractParcelable implements FastJsonResponse.Converter {


    /**
     * Field id 1 is the version. writeToParcel writes it and StringToIntConverterListCreator reads
     * it back as id 1, so the two ids must stay equal.
     */
    @ParcelableSpec.FieldInfo(id = 1)
    private final int versionCode;

    /**
     * The two maps mirror each other and only add() fills them. If two keys share one value,
     * intToStringMap keeps only the key added last, while stringToIntMap keeps both keys.
     */
    private final HashMap<String, Integer> stringToIntMap;
    private final SparseArray<String> intToStringMap;

    /**
     * writeToParcel rebuilds the id 2 list from stringToIntMap and does not read this field.
     */
    @ParcelableSpec.FieldSpec(id = 2, getter = "getSerializedMap")
    private final ArrayList<Entry> serializedMap;

    /**
     * Constructs this object using the serialized map
     */
    @ParcelableSpec.Marker
    public StringToIntConverter(@ParcelableSpec.IdField(id = 1) int versionCode,
                         @ParcelableSpec.IdField(id = 2) ArrayList<Entry> serializedMap) {
        this.versionCode = versionCode;

        this.stringToIntMap = new HashMap<>();
        this.intToStringMap = new SparseArray<>();
        this.serializedMap = null;

        // Each entry goes through add() so that the reverse map is rebuilt too. A repeated key
        // keeps the value of its last entry. The list must not be null.
        for (Entry entry : serializedMap) {
            this.add(entry.key, entry.value);
        }
    }

    /**
     * Retrieves the string representing the value passed in
     * @param input the integer to be transformed
     * @return the string representation of the input
     */
    @Override
    public final Object convertBack(Object input) {
        // find the string inside the sparse array using the input as the key
        String fromMap = intToStringMap.get((Integer) input);
        // An unmapped integer falls back to the name "gms_unknown" only if that key was added.
        // Otherwise the result is null.
        if (fromMap == null && stringToIntMap.containsKey("gms_unknown")) {
            fromMap =  "gms_unknown";
        }
        return fromMap;
    }

    /**
     * Adds a string to int mapping
     * @param key string key
     * @param value integer value
     * @return an instance of this converter, for chaining
     */
    @Keep
    public final StringToIntConverter add(String key, int value) {
        // Both directions are updated together. For example, add("a", 1) then add("b", 1) makes
        // convertBack(1) return "b", while convert("a") still returns 1.
        stringToIntMap.put(key, value);
        intToStringMap.put(value, key);
        return this;
    }

    /**
     * Converts the string into the associated integer
     * @param input string input
     * @return the associated integer
     */
    @Override
    public final Object convert(Object input) {
        Integer value = stringToIntMap.get((String) input);
        // An unmapped string falls back to the value stored under "gms_unknown", or to null if
        // that key was never added.
        if (value == null) value = stringToIntMap.get("gms_unknown");
        return value;
    }

    /**
     * Constructs the serialized map and writes it to the parcel along with the version code
     * @param out the parcel to write out to
     * @param flags additional flags, ignored
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The pos returned here must be passed to finishObjectHeader after all fields are written.
        int pos = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, versionCode);
        // Entries follow HashMap iteration order, so the order in the parcel is unspecified. The
        // reader only replays them into maps.
        ArrayList<Entry> serializedMap = new ArrayList<>();
        for (String s : stringToIntMap.keySet()) {
            serializedMap.add(new Entry(s, stringToIntMap.get(s)));
        }
        ParcelWriter.writeParcelableList(out, 2, serializedMap, false);
        ParcelWriter.finishObjectHeader(out, pos);
    }

    public static final Parcelable.Creator<StringToIntConverter> CREATOR
            = new StringToIntConverterListCreator();


    /**
     * Constructor for creating a new, empty instance of this converter
     */
    @Keep
    public StringToIntConverter() {
        // A new converter reports version 1, the same version Entry(String, int) uses.
        this.versionCode = 1;
        this.stringToIntMap = new HashMap<>();
        this.intToStringMap = new SparseArray<>();
        serializedMap = null;
    }

    @Override
    public final int getTypeOut() {
        return 0;
    }

    @Override
    public final int getTypeIn() {
        return 7;
    }

    /**
     * One key/value pair as it is carried in the parcel. Ids 1 to 3 must match the cases in
     * EntryCreator.
     */
    @ParcelableSpec.CreatorSpec(creator = "StringToIntConverterEntryCreator")
    public static final class Entry extends AbstractParcelable {

        // The string key of the mapping
        @ParcelableSpec.FieldSpec(id = 2)
        public final String key;

        // An int associated with the string key
        @ParcelableSpec.FieldSpec(id = 3)
        public final int value;

        @ParcelableSpec.FieldInfo(id = 1)
        private final int versionCode;

        @ParcelableSpec.Marker
        public Entry(@ParcelableSpec.IdField(id = 1) final int versionCode,
              @ParcelableSpec.IdField(id = 2) final String key,
              @ParcelableSpec.IdField(id = 3) final int value) {
            this.versionCode = versionCode;
            this.key = key;
            this.value = value;
        }

        /**
         * Used by writeToParcel when it builds entries. The version is fixed at 1.
         */
        public Entry(String key, int value) {
            this.versionCode = 1;
            this.key = key;
            this.value = value;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            // The write order here is version (1), key (2), value (3). EntryCreator matches on
            // these ids.
            int pos = ParcelWriter.beginObjectHeader(out);
            ParcelWriter.writeInt(out, 1, this.versionCode);
            ParcelWriter.writeString(out, 2, this.key, false);
            ParcelWriter.writeInt(out, 3, this.value);
            ParcelWriter.finishObjectHeader(out, pos);
        }

        public static final Parcelable.Creator<Entry> CREATOR = new EntryCreator();
    }
}
