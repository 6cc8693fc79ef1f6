/*
 * FastJsonResponse is a base class that describes a response object as a map of Field descriptors
 * keyed by output name, with subclasses supplying the raw values, presence checks and the write
 * hooks. The typed setters either pass a value straight to the matching write hook, or run it
 * through the field's converter first and then dispatch by output type code. toString walks
 * getFieldMappings, reads each set field through getFieldValue, maps it back with applyConverter
 * and builds JSON text by hand. Field is parcelable under ids 1 to 9. A Field rebuilt from a
 * parcel with a concrete type name resolves to SafeParcelResponse, so setFieldMap must be called
 * before its sub-fields or instances are requested.
 */
package app.json;

import android.os.Parcel;
import android.util.Log;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import androidx.annotation.Keep;
import app.common.Experimental;
import app.common.ObjectUtils;
import app.common.Preconditions;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import converter.ConverterWrapper;
import annotations2.Base64Util;
import annotations2.JsonMaps;
import annotations2.KeepMarker;
import annotations2.Strings;

/**
 * Subclasses supply the three abstract lookups below; every other method builds on them, and each
 * write hook throws until a subclass overrides it.
 */
@Keep
@Experimental
public abstract class FastJsonResponse {
    /**
     * Returns the stored value for an output field name; getFieldValue reads non-concrete fields
     * through it, and for concrete-type fields it must return null or getFieldValue fails its
     * state check.
     */
    @Keep
    public abstract Object getRawValue(String key);

    /**
     * Backs isFieldSet for non-concrete fields; toString leaves out any key for which this returns
     * false.
     */
    @Keep
    public abstract boolean hasFieldValue(String key);

    /**
     * Maps each output key to its descriptor; toString iterates this map's keys in the map's own
     * order, so that order becomes the order of the JSON members.
     */
    @Keep
    public abstract Map<String, Field<?, ?>> getFieldMappings();

    /**
     * Describes one field: input and output type codes, their array flags, output name, parcel id,
     * an optional concrete type and an optional converter. Factories build it with version 1, and
     * the annotated public constructor rebuilds it from a parcel.
     */
    @Keep
    @Experimental
    @ParcelableSpec.CreatorSpec(creator = "FieldCreator")
    @KeepMarker
    public static class Field<I, O> extends AbstractParcelable {
        /**
         * Creator named in CreatorSpec, used to rebuild fields from a parcel through the annotated
         * constructor.
         */
        public static final FieldCreator CREATOR = new FieldCreator();

//        ================================ fields ================================================


        /**
         * Version for this serialized representation
         */
        @ParcelableSpec.FieldInfo(getter = "getVersionCode", id = 1)
        private final int versionCode;

        /**
         * Integer type of the field to set in the FastJsonResponse
         */
        @ParcelableSpec.FieldSpec(id = 2, getter = "getTypeIn")
        public final int typeIn;

        /**
         * Whether or not the input field is an array
         */
        @ParcelableSpec.FieldSpec(id = 3, getter = "isTypeInArray")
        public final boolean typeInArray;

        /**
         * Integer type of the field the internal value of the FastJsonResponse should map to.
         */
        @ParcelableSpec.FieldSpec(id = 4, getter = "getTypeOut")
        public final int typeOut;

        /**
         * Whether or not the output field is an array.
         */
        @ParcelableSpec.FieldSpec(id = 5, getter = "isTypeOutArray")
        public final boolean typeOutArray;

        /**
         * Name of the output field.
         */
        @ParcelableSpec.FieldSpec(id = 6, getter = "getOutputFieldName")
        public final String outputFieldName;

        /**
         * The parcel field id that this field should be stored in.
         */
        @ParcelableSpec.FieldSpec(id = 7, getter = "getSafeParcelableFieldId")
        public final int safeParcelableFieldId;

        /**
         * The concrete FastJsonResponse class in the JSON output.
         */
        public final Class<? extends FastJsonResponse> concreteType;

        /**
         * The {@link Class#getCanonicalName()} of the concrete type, used for storage in
         * Parcelable form.
         */
        @ParcelableSpec.FieldSpec(id = 8, getter = "getConcreteTypeName")
        private final String concreteTypeName;

        /**
         * Optional wrapped method of conversion.
         */
        @ParcelableSpec.FieldSpec(id = 9, getter = "getWrappedConverter", type = "com.google.android.gms.common.server.converter.ConverterWrapper")
        private Converter<I, O> converter;


        /**
         * Dictionary used to look up the field mappings of the concrete type.
         */
        private FieldMappingDictionary fieldMap;

        //==================================== methods ===========================================
        @Keep
        @KeepMarker
        public static Field<Integer, Integer> newInteger(String outputFieldName, int safeParcelableFieldId) {
            // Type code 0 on both sides marks a plain int field, with no array flag, concrete type
            // or converter.
            return new Field<>(
                    0, false, 0,
                    false, outputFieldName, safeParcelableFieldId, null, null);
        }

        /**
         * Getter named by FieldSpec id 7; writeToParcel also reads the id through it.
         */
        @Keep
        public int getSafeParcelableFieldId() {
            return safeParcelableFieldId;
        }

        @Keep
        public static Field<Long, Long> newLong(String outputFieldName, int safeParcelableFieldId) {
            // Type code 2 on both sides marks a long field; dispatchValue writes a converted
            // code-2 value through writeLong.
            return new Field<>(
                    2, false, 2,
                    false, outputFieldName, safeParcelableFieldId, null, null);
        }

        @Keep
        public static Field<Float, Float> newFloat(String outputFieldName, int safeParcelableFieldId) {
            // Type code 3 marks a float field; dispatchValue has no case for code 3, so only the
            // direct setFloat path reaches writeFloat.
            return new Field<>(
                    3, false, 3,
                    false, outputFieldName, safeParcelableFieldId, null, null);
        }

        @Keep
        public static Field<Double, Double> newDouble(String outputFieldName, int safeParcelableFieldId) {
            // Type code 4 marks a double field, written through writeDouble.
            return new Field<>(
                    4, false, 4,
                    false, outputFieldName, safeParcelableFieldId, null, null);
        }

        @Keep
        public static Field<Boolean, Boolean> newBoolean(String outputFieldName, int safeParcelableFieldId) {
            // Type code 6 marks a boolean field, written through writeBoolean.
            return new Field<>(
                    6, false, 6,
                    false, outputFieldName, safeParcelableFieldId, null, null);
        }

        @Keep
        public static Field<String, String> newString(String outputFieldName, int safeParcelableFieldId) {
            // Type code 7 marks a string field; appendValue wraps such values in quotes after
            // escaping them with Strings.escape.
            return new Field<>(
                    7, false, 7,
                    false, outputFieldName, safeParcelableFieldId, null, null);
        }

        @Keep
        @KeepMarker
        public static Field<byte[], byte[]> newBytes(String outputFieldName, int safeParcelableFieldId) {
            // Type code 8 marks a byte array field; toString renders it as a quoted standard
            // Base64 string.
            return new Field<>(
                    8, false, 8,
                    false, outputFieldName, safeParcelableFieldId, null, null);
        }

        @Keep
        public static Field<HashMap<String, String>, HashMap<String, String>> newStringMap(
                String outputFieldName, int safeParcelableFieldId) {
            // Type code 10 marks a string-to-string map; toString hands the value to
            // JsonMaps.appendMap instead of quoting it.
            return new Field<>(
                    10, false, 10,
                    false, outputFieldName, safeParcelableFieldId, null, null);
        }

        @Keep
        public static <T extends FastJsonResponse> Field<ArrayList<T>, ArrayList<T>> newConcreteTypeArray(
                String outputFieldName, int safeParcelableFieldId,
                Class<T> concreteType) {
            // Code 11 with both array flags set; toString iterates the list and appends each
            // element's own toString, producing nested JSON objects.
            return new Field<>(
                    11, true, 11,
                    true, outputFieldName, safeParcelableFieldId, concreteType, null);
        }

        @Keep
        public static <T extends FastJsonResponse> Field<T, T> newConcreteType(
                String outputFieldName, int safeParcelableFieldId,
                Class<T> concreteType) {
            // Code 11 with no array flags; the concrete class is stored, and its canonical name
            // becomes the key used for parceling and for dictionary lookups.
            return new Field<>(
                    11, false, 11,
                    false, outputFieldName, safeParcelableFieldId, concreteType, null);
        }

        @Keep
        public static Field<ArrayList<String>, ArrayList<String>> newStringList(
                String outputFieldName, int safeParcelableFieldId) {
            // Code 7 with both array flags set; toString renders the list as a JSON array of
            // quoted, escaped strings.
            return new Field<>(
                    7, true, 7,
                    true, outputFieldName, safeParcelableFieldId, null, null);
        }

        @Keep
        public static Field newWithConverter(
                String outputFieldName, int safeParcelableFieldId,
                Converter<?, ?> converter, boolean asList) {
            // Both type codes come from the converter, and asList sets only the input array flag,
            // while the output flag stays false. A null converter throws NullPointerException at
            // the getTypeIn call.
            return new Field<>(
                    converter.getTypeIn(), asList, converter.getTypeOut(), false,
                    outputFieldName, safeParcelableFieldId, null, converter);
        }

        /**
         * Static access to the private converter; the setters and applyConverter test it for null
         * to choose between dispatchValue and a direct write.
         */
        public static Converter getConverter(Field field2) {
            return field2.converter;
        }


//        =============================== constructor and field methods ==========================

        /**
         * Constructs a Field with a constructor only for use by the parcel creator, to reconstruct the
         * Field.
         */
        @ParcelableSpec.Marker
        public Field(@ParcelableSpec.IdField(id = 1) int versionCode,
                     @ParcelableSpec.IdField(id = 2) int typeIn,
                     @ParcelableSpec.IdField(id = 3) boolean typeInArray,
                     @ParcelableSpec.IdField(id = 4) int typeOut,
                     @ParcelableSpec.IdField(id = 5) boolean typeOutArray,
                     @ParcelableSpec.IdField(id = 6) String outputFieldName,
                     @ParcelableSpec.IdField(id = 7) int safeParcelableFieldId,
                     @ParcelableSpec.IdField(id = 8) String concreteTypeName,
                     @ParcelableSpec.IdField(id = 9) ConverterWrapper wrappedConverter) {
            // Used by copy() and the parcel creator; versionCode is kept as given rather than
            // forced to 1.
            this.versionCode = versionCode;
            this.typeIn = typeIn;
            this.typeInArray = typeInArray;
            this.typeOut = typeOut;
            this.typeOutArray = typeOutArray;
            this.outputFieldName = outputFieldName;
            this.safeParcelableFieldId = safeParcelableFieldId;
            // Only the type name survives parceling, so any non-null name resolves to
            // SafeParcelResponse. createConcreteInstance then builds a SafeParcelResponse from
            // fieldMap and this name instead of instantiating the named class.
            if (concreteTypeName == null) {
                this.concreteType = null;
                this.concreteTypeName = null;
            } else {
                this.concreteType = SafeParcelResponse.class;
                this.concreteTypeName = concreteTypeName;
            }
            // The converter travels inside a ConverterWrapper; unwrap restores it, and an
            // unchecked cast gives it the field's generic types.
            if (wrappedConverter == null) {
                converter = null;
            } else {
                converter = (Converter<I, O>) wrappedConverter.unwrap();
            }
        }

        /**
         * Factory path: the version is fixed at 1, and the concrete class is kept together with
         * its derived name.
         */
        private Field(int typeIn, boolean typeInArray, int typeOut, boolean typeOutArray,
                      String outputFieldName, int safeParcelableFieldId,
                      Class<? extends FastJsonResponse> concreteType, Converter<I, O> converter) {
            this.versionCode = 1;
            this.typeIn = typeIn;
            this.typeInArray = typeInArray;
            this.typeOut = typeOut;
            this.typeOutArray = typeOutArray;
            this.outputFieldName = outputFieldName;
            this.safeParcelableFieldId = safeParcelableFieldId;
            this.concreteType = concreteType;
            if (concreteType == null) {
                this.concreteTypeName = null;
            } else {
                // This canonical name is the string later written at parcel id 8 and passed to
                // getFieldMapping.
                this.concreteTypeName = concreteType.getCanonicalName();
            }
            this.converter = converter;
        }

        /**
         * Must be called before getConcreteTypeFields, and before createConcreteInstance when the
         * concrete type is SafeParcelResponse; both check that fieldMap is non-null.
         */
        public final void setFieldMap(FieldMappingDictionary fieldMap) {
            this.fieldMap = fieldMap;
        }

        public final Field<I, O> copy() {
            // Goes through the parcel constructor, so a copy of a concrete-type field gets
            // SafeParcelResponse as its concreteType. That constructor never sets fieldMap, so
            // setFieldMap has to be called again on the copy.
            return new Field<I, O>(versionCode, typeIn, typeInArray, typeOut, typeOutArray,
                    outputFieldName, safeParcelableFieldId, concreteTypeName, wrapConverter());
        }

        private final String getConcreteTypeName() {
            // Getter for parcel id 8; returns null when the field has no concrete type.
            return concreteTypeName == null ? null : concreteTypeName;
        }

        private final ConverterWrapper wrapConverter() {
            // Produces the parcel id 9 value and the copy() argument; null when the field has no
            // converter.
            return converter == null ? null : ConverterWrapper.wrap(converter);
        }

        /**
         * Returns the fields of the concrete type, mapped from output name to Field.
         */
        public final Map<String, Field<?, ?>> getConcreteTypeFields() {
            // Both checks throw before the lookup, so a field with no concrete type, or one whose
            // dictionary was never set, cannot list sub-fields.
            Preconditions.checkNotNull(concreteTypeName);

            Preconditions.checkNotNull(fieldMap);

            // The dictionary is keyed by the canonical name of the concrete type.
            return fieldMap.getFieldMapping(concreteTypeName);
        }

        /**
         * Returns whether or not the field has an attached {@link Converter}.
         */
        public final boolean hasConverter() {
            return converter != null;
        }

        /**
         * Returns the type-converted value of outputFieldValue using {@link #converter}.
         */
        public final I convertBack(O outputFieldValue) {
            // Calls the converter directly, so callers check hasConverter or getConverter first; a
            // null converter throws NullPointerException here.
            return converter.convertBack(outputFieldValue);
        }

        /**
         * Returns the type-converted value of inputFieldValue using {@link #converter}.
         */

        public final O convert(I inputFieldValue) {
            // dispatchValue uses this to turn the app-side value into the stored type before
            // writing it.
            return converter.convert(inputFieldValue);
        }

        /**
         * Creates a new instance of the {@link FastJsonResponse} sub-structure for this concrete type.
         *
         * @throws InstantiationException when the concrete type could not be instantiated.
         * @throws IllegalAccessException when the concrete type's constructor is not accessible.
         */

        public final FastJsonResponse createConcreteInstance()
                throws InstantiationException, IllegalAccessException {
            // A field rebuilt from a parcel always carries SafeParcelResponse here and also needs
            // fieldMap. Any other class must offer an accessible no-argument constructor for
            // Class.newInstance.
            if (concreteType == SafeParcelResponse.class) {
                Preconditions.checkNotNullWithMessage(fieldMap,
                        "The field mapping dictionary must be set if the concrete type is a"
                                + " SafeParcelResponse object.");
                return new SafeParcelResponse(fieldMap, concreteTypeName);
            } else {
                return concreteType.newInstance();
            }
        }

        @Override
        public String toString() {
            // Lists every parceled property in parcel-id order, then adds the class names of the
            // concrete type and the converter when they are present.
            ObjectUtils.ToStringHelper toStringHelper = ObjectUtils.toStringHelper(this)
                    .add("versionCode", versionCode)
                    .add("typeIn", typeIn)
                    .add("typeInArray", typeInArray)
                    .add("typeOut", typeOut)
                    .add("typeOutArray", typeOutArray)
                    .add("outputFieldName", outputFieldName)
                    .add("safeParcelFieldId", safeParcelableFieldId)
                    .add("concreteTypeName", getConcreteTypeName());


            if (concreteType != null) {
                toStringHelper.add("concreteType.class", concreteType.getCanonicalName());
            }
            if (converter != null) {
                toStringHelper.add("converterName", converter.getClass().getCanonicalName());
            }
            return toStringHelper.toString();
        }


        @Override
        public void writeToParcel(Parcel out, int flags) {
            // beginObjectHeader returns a start position that finishObjectHeader takes back to
            // close the object, so every write must fall between the two calls.
            int start = ParcelWriter.beginObjectHeader(out);

            // Ids 1 to 9 match the FieldSpec and IdField annotations and the parameter order of
            // the parcel constructor; changing one side alone breaks reconstruction.
            ParcelWriter.writeInt(out, 1, versionCode);
            ParcelWriter.writeInt(out, 2, typeIn);
            ParcelWriter.writeBoolean(out, 3, typeInArray);
            ParcelWriter.writeInt(out, 4, typeOut);
            ParcelWriter.writeBoolean(out, 5, typeOutArray);
            ParcelWriter.writeString(out, 6, outputFieldName, false);
            ParcelWriter.writeInt(out, 7, getSafeParcelableFieldId());
            // Only the type name is written; the Class object and fieldMap are never parceled.
            ParcelWriter.writeString(out, 8, getConcreteTypeName(), false);

            // The converter is written wrapped, or as null when the field has none.
            ParcelWriter.writeParcelable(out, 9, wrapConverter(), flags, false);

            ParcelWriter.finishObjectHeader(out, start);
        }
    }

    /**
     * A converter provides stateless type conversion between the value a field stores
     * (of type {@code O}) and the value the app works with (of type {@code I}).
     *
     * @param <O> the type of the field in the JSON object format.
     * @param <I> the type after conversion to the app's domain format.
     */
    @Experimental
    public interface Converter<I, O> {
        /**
         * Returns the integer type of the output value.
         */
        int getTypeOut();

        /**
         * Converts a value from the output type O into the input type I.
         *
         * @param value the value to convert
         * @return the converted data, of type I.
         */
        I convertBack(O value);

        /**
         * Converts a value from the input type I into the output type O.
         *
         * @param value the value to convert
         * @return the converted data, of type O.
         */
        O convert(I value);

        /**
         * Returns the integer type of the input value.
         */
        int getTypeIn();
    }

    /**
     * Renders one value by input type code. Code 11 casts to the concrete class and appends its
     * toString, code 7 quotes and escapes the string, and anything else goes through
     * StringBuilder.append, for example 42 or true. A value of the wrong class throws
     * ClassCastException at the cast.
     */
    private static void appendValue(StringBuilder json, Field field, Object fieldValue) {
        if (field.typeIn == 11) {
            json.append(field.concreteType.cast(fieldValue).toString());
        } else if (field.typeIn == 7) {
            json.append("\"");
            json.append(Strings.escape((String) fieldValue));
            json.append("\"");
        } else {
            json.append(fieldValue);
        }
    }

    /**
     * Guards the writes in dispatchValue: a null converted value returns false, so the write is
     * skipped instead of throwing NullPointerException when unboxed into a primitive parameter.
     */
    private static <O> boolean isValuePresent(String key, O fieldValue) {
        if (fieldValue == null) {
            if (Log.isLoggable("FastJsonResponse", Log.ERROR)) {
                StringBuilder sb = new StringBuilder(String.valueOf(key).length() + 58);
                sb.append("Output field (").append(key).append(") has a null value, but expected a primitive");
                String.valueOf(sb);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns whether or not a field is set. Concrete-type fields are not supported.
     */
    @Keep
    public boolean isFieldSet(Field field) {
        // Output code 11 is rejected outright, so a subclass whose mappings include concrete-type
        // fields must override this before its toString can run.
        if (field.typeOut == 11) {
            if (field.typeOutArray) {
                throw new UnsupportedOperationException("Concrete type arrays not supported");
            } else {
                throw new UnsupportedOperationException("Concrete types not supported");
            }
        } else {
            return hasFieldValue(field.outputFieldName);
        }
    }


    @Keep
    public Object getFieldValue(Field field2) {
        String outputFieldName = field2.outputFieldName;
        // Concrete-type values are not kept as raw values; the state check requires getRawValue to
        // return null for them.
        if (field2.concreteType != null) {
            Preconditions.checkStateFormatted(getRawValue(outputFieldName) == null,
                    "Concrete field shouldn't be value object: %s",
                    field2.outputFieldName);
            // Concrete-type values are read through the subclass's getter
            try {
                // Builds a JavaBean getter name, so outputFieldName "address" becomes getAddress,
                // looked up as a public no-argument method on the runtime class. Any failure, such
                // as an empty name, a missing getter or an exception from the getter, is rethrown
                // wrapped in RuntimeException.
                char firstChar = Character.toUpperCase(outputFieldName.charAt(0));
                String methodName = outputFieldName.substring(1);
                return getClass()
                        .getMethod("get" + firstChar + methodName)
                        .invoke(this);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

        } else {
            // Non-concrete fields come straight from the subclass's raw storage.
            return getRawValue(outputFieldName);
        }
    }

    /**
     * Applies the converter of <b>field</b> if it exists, otherwise returns <b>input</b>.
     */
    public static <I, O> I applyConverter(Field<I, O> field, Object input) {
        // Maps a stored value back to the app-side type with convertBack; with no converter the
        // value passes through under an unchecked cast. toString uses this, so a converted field
        // prints its app-side value.
        if (Field.getConverter(field) != null) {
            return field.convertBack((O) input);
        } else {
            return (I) input;
        }
    }

    /**
     * Converts the input value with the field's converter and writes the result according to
     * the field's output type.
     */
    private final <I, O> void dispatchValue(Field<I, O> field, I inputValue) {
        String outputFieldName = field.outputFieldName;
        // A converter is required here; every setter calls this only after getConverter returned
        // non-null.
        O processedValue = field.convert(inputValue);
        // Codes 0, 2, 4, 6, 8 and 9 pass through isValuePresent, so a null result is skipped
        // rather than unboxed, while codes 1, 5 and 7 pass null on to the write hook. Code 3, code
        // 10 and any other code throw IllegalStateException, for example a converter whose
        // getTypeOut returns 3.
        switch (field.typeOut) {
            case 0:
                if (isValuePresent(outputFieldName, processedValue)) {
                    writeInteger(field, outputFieldName, (Integer) processedValue);
                }
                return;
            case 1:
                writeBigInteger(field, outputFieldName, (BigInteger) processedValue);
                return;
            case 2:
                if (isValuePresent(outputFieldName, processedValue)) {
                    writeLong(field, outputFieldName, (Long) processedValue);
                }
                return;
            case 4:
                if (isValuePresent(outputFieldName, processedValue)) {
                    writeDouble(field, outputFieldName, (Double) processedValue);
                }
                return;
            case 5:
                writeBigDecimal(field, outputFieldName, (BigDecimal) processedValue);
                return;
            case 6:
                if (isValuePresent(outputFieldName, processedValue)) {
                    writeBoolean(field, outputFieldName, (Boolean) processedValue);
                }
                return;
            case 7:
                writeString(field, outputFieldName, (String) processedValue);
                return;
            case 8:
            case 9:
                if (isValuePresent(outputFieldName, processedValue)) {
                    writeBytes(field, outputFieldName, (byte[]) processedValue);
                }
                return;
            default:
                throw new IllegalStateException("Unsupported type for conversion: " + field.typeOut);
        }
    }

    /**
     * Every typed setter follows this pattern. With a converter, the value is converted and
     * written under the converter's output type code; without one, it goes straight to the
     * matching write hook under the field's output name. Primitive arguments are boxed on the
     * converter path.
     */
    public final <O> void setBoolean(Field<Boolean, O> field2, boolean fieldValue) {
        if (Field.getConverter(field2) != null) {
            dispatchValue(field2, fieldValue);
        } else {
            writeBoolean(field2, field2.outputFieldName, fieldValue);
        }
    }

    public final <O> void setBigDecimal(Field<BigDecimal, O> field2, BigDecimal fieldValue) {
        if (Field.getConverter(field2) != null) {
            dispatchValue(field2, fieldValue);
        } else {
            writeBigDecimal(field2, field2.outputFieldName, fieldValue);
        }
    }

    /**
     * With a converter, the whole list is passed to convert as one value, and the result is
     * written through the single-value hook that typeOut selects.
     */
    public final <O> void setBigDecimalList(Field<ArrayList<BigDecimal>, O> field2, ArrayList<BigDecimal> fieldValue) {
        if (Field.getConverter(field2) != null) {
            dispatchValue(field2, fieldValue);
        } else {
            writeBigDecimalList(field2, field2.outputFieldName, fieldValue);
        }
    }

    public final <O> void setBigInteger(Field<BigInteger, O> field2, BigInteger fieldValue) {
        if (Field.getConverter(field2) != null) {
            dispatchValue(field2, fieldValue);
        } else {
            writeBigInteger(field2, field2.outputFieldName, fieldValue);
        }
    }

    public final <O> void setBigIntegerList(Field<ArrayList<BigInteger>, O> field2, ArrayList<BigInteger> fieldValue) {
        if (Field.getConverter(field2) != null) {
            dispatchValue(field2, fieldValue);
        } else {
            writeBigIntegerList(field2, field2.outputFieldName, fieldValue);
        }
    }

    public final <O> void setBooleanList(Field<ArrayList<Boolean>, O> field2, ArrayList<Boolean> fieldValue) {
        if (Field.getConverter(field2) != null) {
            dispatchValue(field2, fieldValue);
        } else {
            writeBooleanList(field2, field2.outputFieldName, fieldValue);
        }
    }

    public final <O> void setString(Field<String, O> field2, String fieldValue) {
        if (Field.getConverter(field2) != null) {
            dispatchValue(field2, fieldValue);
        } else {
            writeString(field2, field2.outputFieldName, fieldValue);
        }
    }

    public final <O> void setStringList(Field<ArrayList<String>, O> field2, ArrayList<String> fieldValue) {
        if (Field.getConverter(field2) != null) {
            dispatchValue(field2, fieldValue);
        } else {
            writeStringList(field2, field2.outputFieldName, fieldValue);
        }
    }

    public final <O> void setInteger(Field<Integer, O> field2, int fieldValue) {
        if (Field.getConverter(field2) != null) {
            dispatchValue(field2, fieldValue);
        } else {
            writeInteger(field2, field2.outputFieldName, fieldValue);
        }
    }

    public final <O> void setIntegerList(Field<ArrayList<Integer>, O> field2, ArrayList<Integer> fieldValue) {
        if (Field.getConverter(field2) != null) {
            dispatchValue(field2, fieldValue);
        } else {
            writeIntegerList(field2, field2.outputFieldName, fieldValue);
        }
    }

    public final <O> void setDouble(Field<Double, O> field2, double fieldValue) {
        if (Field.getConverter(field2) != null) {
            dispatchValue(field2, fieldValue);
        } else {
            writeDouble(field2, field2.outputFieldName, fieldValue);
        }
    }

    public final <O> void setDoubleList(Field<ArrayList<Double>, O> field2, ArrayList<Double> fieldValue) {
        if (Field.getConverter(field2) != null) {
            dispatchValue(field2, fieldValue);
        } else {
            writeDoubleList(field2, field2.outputFieldName, fieldValue);
        }
    }

    public final <O> void setFloat(Field<Float, O> field2, float fieldValue) {
        if (Field.getConverter(field2) != null) {
            dispatchValue(field2, fieldValue);
        } else {
            writeFloat(field2, field2.outputFieldName, fieldValue);
        }
    }

    public final <O> void setFloatList(Field<ArrayList<Float>, O> field2, ArrayList<Float> fieldValue) {
        if (Field.getConverter(field2) != null) {
            dispatchValue(field2, fieldValue);
        } else {
            writeFloatList(field2, field2.outputFieldName, fieldValue);
        }
    }

    public final <O> void setLong(Field<Long, O> field2, long fieldValue) {
        if (Field.getConverter(field2) != null) {
            dispatchValue(field2, fieldValue);
        } else {
            writeLong(field2, field2.outputFieldName, fieldValue);
        }
    }

    public final <O> void setLongList(Field<ArrayList<Long>, O> field2, ArrayList<Long> fieldValue) {
        if (Field.getConverter(field2) != null) {
            dispatchValue(field2, fieldValue);
        } else {
            writeLongList(field2, field2.outputFieldName, fieldValue);
        }
    }

    public final <O> void setBytes(Field<byte[], O> field2, byte[] fieldValue) {
        if (Field.getConverter(field2) != null) {
            dispatchValue(field2, fieldValue);
        } else {
            writeBytes(field2, field2.outputFieldName, fieldValue);
        }
    }

    /**
     * With a converter, a code-10 result is not handled by dispatchValue and throws; without one,
     * writeStringMap receives the map as given.
     */
    public final <O> void setStringMap(Field<Map<String, String>, O> field2, Map<String, String> fieldValue) {
        if (Field.getConverter(field2) != null) {
            dispatchValue(field2, fieldValue);
        } else {
            writeStringMap(field2, field2.outputFieldName, fieldValue);
        }
    }

    /**
     * Writes an integer field value. The default implementation throws
     * {@link UnsupportedOperationException}.
     *
     * @param field the field to which to write the value
     * @param fieldValue the integer variant of the field value at this point
     */
    @Keep
    public void writeInteger(Field<?, ?> field, String outputFieldName, int fieldValue) {
        // Every write hook throws UnsupportedOperationException by default, and a subclass
        // overrides only the kinds its fields use. A setter for a kind that was not overridden
        // therefore fails at this point.
        throw new UnsupportedOperationException("Integer not supported");
    }

    /**
     * @see #writeInteger(Field, String, int)
     */
    public void writeIntegerList(Field<?, ?> field, String outputFieldName, ArrayList<Integer> fieldValue) {
        throw new UnsupportedOperationException("Integer list not supported");
    }

    /**
     * @see #writeInteger(Field, String, int)
     */
    @Keep
    public void writeLong(Field<?, ?> field, String outputFieldName, long fieldValue) {
        throw new UnsupportedOperationException("Long not supported");
    }

    /**
     * @see #writeInteger(Field, String, int)
     */
    public void writeLongList(Field<?, ?> field, String outputFieldName, ArrayList<Long> fieldValue) {
        throw new UnsupportedOperationException("Long list not supported");
    }

    /**
     * @see #writeInteger(Field, String, int)
     */
    public void writeFloat(Field<?, ?> field, String outputFieldName, float fieldValue) {
        throw new UnsupportedOperationException("Float not supported");

    }

    /**
     * @see #writeInteger(Field, String, int)
     */
    public void writeFloatList(Field<?, ?> field, String outputFieldName, ArrayList<Float> fieldValue) {
        throw new UnsupportedOperationException("Float list not supported");
    }

    /**
     * @see #writeInteger(Field, String, int)
     */
    public void writeDouble(Field<?, ?> field, String outputFieldName, double fieldValue) {
        throw new UnsupportedOperationException("Double not supported");

    }

    /**
     * @see #writeInteger(Field, String, int)
     */
    public void writeDoubleList(Field<?, ?> field, String outputFieldName, ArrayList<Double> fieldValue) {
        throw new UnsupportedOperationException("Double list not supported");
    }

    /**
     * @see #writeInteger(Field, String, int)
     */
    @Keep
    public void writeBoolean(Field<?, ?> field, String outputFieldName, boolean fieldValue) {
        throw new UnsupportedOperationException("Boolean not supported");
    }

    /**
     * @see #writeInteger(Field, String, int)
     */
    public void writeBooleanList(Field<?, ?> field, String outputFieldName, ArrayList<Boolean> fieldValue) {
        throw new UnsupportedOperationException("Boolean list not supported");
    }

    /**
     * @see #writeInteger(Field, String, int)
     */
    public void writeBigInteger(Field<?, ?> field, String outputFieldName, BigInteger fieldValue) {
        throw new UnsupportedOperationException("BigInteger not supported");
    }

    /**
     * @see #writeInteger(Field, String, int)
     */
    public void writeBigIntegerList(Field<?, ?> field, String outputFieldName, ArrayList<BigInteger> fieldValue) {
        throw new UnsupportedOperationException("BigInteger list not supported");
    }

    /**
     * @see #writeInteger(Field, String, int)
     */
    public void writeBigDecimal(Field<?, ?> field, String outputFieldName, BigDecimal fieldValue) {
        throw new UnsupportedOperationException("BigDecimal not supported");
    }

    /**
     * @see #writeInteger(Field, String, int)
     */
    public void writeBigDecimalList(Field<?, ?> field, String outputFieldName, ArrayList<BigDecimal> fieldValue) {
        throw new UnsupportedOperationException("BigDecimal list not supported");
    }

    /**
     * @see #writeInteger(Field, String, int)
     */
    @Keep
    public void writeString(Field<?, ?> field, String outputFieldName, String fieldValue) {
        throw new UnsupportedOperationException("String not supported");

    }

    /**
     * @see #writeInteger(Field, String, int)
     */
    @Keep
    public void writeStringList(Field<?, ?> field, String outputFieldName, ArrayList<String> fieldValue) {
        throw new UnsupportedOperationException("String list not supported");
    }

    /**
     * @see #writeInteger(Field, String, int)
     */
    @Keep
    public void writeStringMap(Field<?, ?> field, String outputFieldName, Map<String, String> fieldValue) {
        throw new UnsupportedOperationException("String map not supported");
    }

    /**
     * Writes a byte[] field value.
     *
     * @see #writeInteger(Field, String, int)
     */
    @Keep
    public void writeBytes(Field<?, ?> field, String outputFieldName, byte[] fieldValue) {
        throw new UnsupportedOperationException("byte[] not supported");
    }

    /**
     * @see #writeInteger(Field, String, int)
     */
    @Keep
    public <T extends FastJsonResponse> void writeConcreteType(Field<?, ?> field, String outputFieldName, T fieldValue) {
        throw new UnsupportedOperationException("Concrete type not supported");
    }

    /**
     * @see #writeInteger(Field, String, int)
     */
    @Keep
    public <T extends FastJsonResponse> void writeConcreteTypeArray(Field<?, ?> field, String outputFieldName, ArrayList<T> fieldValue) {
        throw new UnsupportedOperationException("Concrete type array not supported");
    }

    @Override
    @Keep
    public String toString() {
        // Builds JSON by hand: each set field becomes "key":value, with "{" opened before the
        // first member and "," before each later one.
        Map<String, Field<?, ?>> outputFields = getFieldMappings();
        StringBuilder json = new StringBuilder(100);
        for (String key : outputFields.keySet()) {
            Field<?, ?> field = outputFields.get(key);
            // Unset fields are left out entirely rather than written as null.
            if (isFieldSet(field)) {

                // The stored value is mapped back through the converter before it is rendered.
                Object value = applyConverter(field, getFieldValue(field));

                // json stays empty until the first set field, so its length tells whether this
                // member is the first.
                if (json.length() == 0) {
                    json.append("{");
                } else {
                    json.append(",");
                }

                json.append("\"");
                // The key is appended without escaping, unlike string values, which pass through
                // Strings.escape.
                json.append(key);
                json.append("\":");

                // A set field whose value is null renders as the literal null.
                if (value == null) {
                    json.append("null");
                } else {
                    // The choice follows the output type code: 8 gives standard Base64, 9 gives
                    // URL-safe Base64 and 10 gives a nested map. Every other code falls through to
                    // list or scalar rendering by input type.
                    switch (field.typeOut) {
                        case 8:
                            json.append("\"");
                            json.append(Base64Util.encodeToString((byte[]) value));
                            json.append("\"");
                            break;
                        case 9:
                            json.append("\"");
                            json.append(Base64Util.encodeUrlSafe((byte[]) value));
                            json.append("\"");
                            break;
                        case 10:
                            // The value of a string map field is a HashMap<String, String>.
                            JsonMaps.appendMap(json, (HashMap<String, String>) value);
                            break;
                        default:
                            // Array handling follows the input flag. A list [1, null] renders as
                            // [1,], because a null element writes nothing after its comma.
                            if (field.typeInArray) {
                                // This is a series of values, append them all to the list.
                                ArrayList<?> dataList = (ArrayList<?>) value;
                                json.append("[");
                                for (int i = 0, count = dataList.size(); i < count; i++) {
                                    if (i > 0) {
                                        json.append(",");
                                    }
                                    Object up = dataList.get(i);
                                    if (up != null) {
                                        appendValue(json, field, up);
                                    }
                                }
                                json.append("]");
                            } else {
                                // Just write the value that's set.
                                appendValue(json, field, value);
                            }
                    }
                }
            }
        }
        // With no set fields json is still empty and "{}" is written; otherwise the opening brace
        // is already present and only the closing one is added.
        if (json.length() > 0) {
            json.append("}");
        } else {
            json.append("{}");
        }
        return json.toString();
    }
}
