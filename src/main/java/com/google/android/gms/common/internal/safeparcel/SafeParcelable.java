package com.google.android.gms.common.internal.safeparcel;

import app.parcel.ParcelableSpec;

/**
 * The tree's {@link ParcelableSpec} under the name some parcelables import, with the annotation
 * names they use.
 */
public interface SafeParcelable extends ParcelableSpec {
    /** Names the creator of the annotated parcelable type. */
    public @interface Class {
        String creator();

        boolean validate() default false;
    }

    /** A field written to the parcel under the given id. */
    public @interface Field {
        int id();

        String getter() default NULL;

        String type() default NULL;

        String defaultValue() default NULL;

        String defaultValueUnchecked() default NULL;
    }

    /** The constructor the creator calls. */
    public @interface Constructor {}

    /** A constructor parameter filled from the field with the given id. */
    public @interface Param {
        int id();
    }
}
