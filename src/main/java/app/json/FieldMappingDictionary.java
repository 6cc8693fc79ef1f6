package app.json;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.common.Experimental;
import app.common.Preconditions;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * Dictionary used to handle the mapping between response classes and their expected response
 * fields.
 */
@Experimental
@ParcelableSpec.CreatorSpec(creator = "FieldMappingDictionaryCreator")
public final class FieldMappingDictionary extends AbstractParcelable {
	/**
	 * Deserialization goes through DictionaryCreator, which reads ids 1 to 3 and calls the
	 * id-annotated constructor.
	 */
	public static final Parcelable.Creator<FieldMappingDictionary> CREATOR = new DictionaryCreator();

	@ParcelableSpec.FieldInfo(id = 1)
	private final int version;

	@ParcelableSpec.FieldSpec(getter = "getSerializedDictionary", id = 2)
	private final ArrayList<Entry> serializedEntries;

	@ParcelableSpec.FieldSpec(getter = "getRootClassName", id = 3)
	private final String rootClassName;
	private final HashMap<String, Map<String, FastJsonResponse.Field<?, ?>>> fieldMappings;

	@ParcelableSpec.Marker
	public FieldMappingDictionary(@ParcelableSpec.IdField(id = 1) int version,
	                              @ParcelableSpec.IdField(id = 2) ArrayList<Entry> entries,
	                              @ParcelableSpec.IdField(id = 3) String rootClassName) {
		this.version = version;
		// Entries are not kept after construction; writeToParcel rebuilds them from fieldMappings
		// on every write.
		this.serializedEntries = null;
		HashMap<String, Map<String, FastJsonResponse.Field<?, ?>>> fieldMappings = new HashMap<>();
		// Entries must be non-null. An empty list gives an empty dictionary.
		int size = entries.size();
		for (int i = 0; i < size; ++i) {
			Entry entry = entries.get(i);
			HashMap<String, FastJsonResponse.Field<?, ?>> classFieldMap = new HashMap<>();
			int fieldCount = entry.fields.size();
			for (int j = 0; j < fieldCount; ++j) {
				FieldEntry fieldEntry = entry.fields.get(j);
				// If a field name repeats within an entry, the later field replaces the earlier
				// one.
				classFieldMap.put(fieldEntry.fieldName, fieldEntry.field);
			}
			// If a class name repeats, the later entry's map replaces the earlier one.
			fieldMappings.put(entry.className, classFieldMap);
		}
		this.fieldMappings = fieldMappings;
		// The root class name must be non-null, so an input without one is rejected here.
		this.rootClassName = Preconditions.checkNotNull(rootClassName);
		// This runs only after fieldMappings is assigned, so every deserialized field gets a
		// reference back to this dictionary.
		linkFields();
	}

	/**
	 * Constructor of Dictionary that accepts the root class to be used.
	 * @param rootClass The root class containing the response this dictionary will deserialize.
	 */
	public FieldMappingDictionary(Class<? extends FastJsonResponse> rootClass) {
		this.version = 1;
		this.serializedEntries = null;
		this.fieldMappings = new HashMap<>();
		// Anonymous and local classes have no canonical name, so for them this is null.
		this.rootClassName = rootClass.getCanonicalName();
	}

	/**
	 * Adds a Map of field names to fields to this dictionary with the key responseClass
	 * .getCanonicalName().
	 * @param responseClass The canonical name of this class will be the key in the dictionary.
	 * @param fields A Map of field names to fields for the response class.
	 */
	public final void addFieldMapping(
			Class<? extends FastJsonResponse> responseClass,
			Map<String, FastJsonResponse.Field<?, ?>> fields) {
		// The map is stored as passed and replaces any earlier mapping for the same class. Its
		// fields are not linked until linkFields is called.
		fieldMappings.put(responseClass.getCanonicalName(), fields);
	}

	/**
	 * Returns true if the passed class has a field mapping included.
	 */
	public final boolean hasFieldMapping(Class<? extends FastJsonResponse> responseClass) {
		return fieldMappings.containsKey(responseClass.getCanonicalName());
	}

	/**
	 * Sets the reference to this dictionary on each Field object of the dictionary.
	 */
	public final void linkFields() {
		for (String className : fieldMappings.keySet()) {
			Map<String, FastJsonResponse.Field<?, ?>> classFieldMap = fieldMappings.get(className);
			for (String fieldName : classFieldMap.keySet()) {
				classFieldMap.get(fieldName).setFieldMap(this);
			}
		}
	}

	/**
	 * Replaces each field of the dictionary with the result of its copy().
	 */
	public final void convertFields() {
		// Putting a new value under an existing key is not a structural change to a HashMap, so
		// this loop does not throw ConcurrentModificationException.
		for (String className : fieldMappings.keySet()) {
			Map<String, FastJsonResponse.Field<?, ?>> classFieldMap = fieldMappings.get(className);
			Map<String, FastJsonResponse.Field<?, ?>> newClassFieldMap = new HashMap<>();
			for (String fieldName : classFieldMap.keySet()) {
				newClassFieldMap.put(fieldName, classFieldMap.get(fieldName).copy());
			}
			fieldMappings.put(className, newClassFieldMap);
		}
	}

	/**
	 * Return the name of the root class for this dictionary.
	 */
	public final String getRootClassName() {
		return rootClassName;
	}

	/**
	 * Returns null for a class name with no mapping.
	 */
	public final Map<String, FastJsonResponse.Field<?, ?>> getFieldMapping(String className) {
		return fieldMappings.get(className);
	}

	@Override
	public final String toString() {
		StringBuilder out = new StringBuilder();
		for (String className : fieldMappings.keySet()) {
			out.append(className).append(":\n");
			Map<String, FastJsonResponse.Field<?, ?>> fields = fieldMappings.get(className);
			for (String fieldName : fields.keySet()) {
				out.append("  ").append(fieldName).append(": ")
						.append(fields.get(fieldName));
			}
		}
		return out.toString();
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int objectToken = ParcelWriter.beginObjectHeader(out);
		ParcelWriter.writeInt(out, 1, version);

		// Entry order follows HashMap iteration order.
		ArrayList<Entry> entries = new ArrayList<>();
		for (String className : fieldMappings.keySet()) {
			entries.add(new Entry(className, fieldMappings.get(className)));
		}
		// These field ids must match the ones DictionaryCreator switches on: 1 for version, 2 for
		// entries, 3 for the root name.
		ParcelWriter.writeParcelableList(out, 2, entries, false);
		ParcelWriter.writeString(out, 3, rootClassName, false);
		ParcelWriter.finishObjectHeader(out, objectToken);
	}

}
