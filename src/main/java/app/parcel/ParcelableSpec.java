package app.parcel;

import android.os.Parcelable;

/**
 * None of these annotations declares a retention, so they keep class retention and reflection
 * can't read them.
 */
public interface ParcelableSpec extends Parcelable {
    /**
     * Annotation members can't default to null, so this string marks an unset value.
     */
    public static String NULL = "SAFE_PARCELABLE_NULL_STRING";

    /**
     * Names the creator of the annotated parcelable type.
     */
    public @interface CreatorSpec {
        String creator();

        boolean validate() default false;
    }

    /**
     * Describes a field written to the parcel under the given id.
     */
    public @interface FieldSpec {
        public int id();

        public String getter() default NULL;

        public String defaultValue() default NULL;

        public String defaultValueUnchecked() default NULL;

        public String type() default NULL;
    }

    /**
     * Marker annotation without members.
     */
    public @interface Marker {}

    public @interface IdField { int id(); }

    /** {@link IdField} under the name some parcelables use. */
    public @interface Param { int id(); }

    /** Marks the constructor the creator calls. */
    public @interface PopulateMethod {}

    /**
     * Describes a field by id, type and getter.
     */
    public @interface FieldInfo {
        public int id();

        public String type() default NULL;

        public String getter() default NULL;
    }

    public @interface GetterField { String getter() default NULL; }

    /**
     * Lists field ids.
     */
    public @interface Values { int[] value(); }
}
