package com.google.android.gms.common.internal.safeparcel;

import app.parcel.AbstractParcelable;

/**
 * {@link AbstractParcelable} under the name some parcelables extend.
 */
public abstract class AbstractSafeParcelable extends AbstractParcelable implements SafeParcelable {
}
