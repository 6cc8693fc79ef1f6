/*
 * Base for JSON responses that can be parceled. Bytes come from writeToParcel, while equality and
 * hashing walk the fields of getFieldMappings and look only at fields reported as set.
 */
package app.json;

import android.os.Parcel;

import app.common.Experimental;
import app.parcel.ParcelableSpec;

import annotations2.KeepMarker;

import androidx.annotation.Keep;

/**
 * A Parcelable-capable convenience class for JSON response classes.
 */
@Keep
@Experimental
public abstract class ParcelableResponse extends FastJsonResponse implements ParcelableSpec {
	@Keep
	public ParcelableResponse() {
	}

	/**
	 * Convert this JSON response object to a byte array.
	 *
	 * @return A byte array representing this object.
	 */
	@Keep
	public byte[] toByteArray() {
		// The parcel comes from the pool and is recycled once marshall has returned its bytes.
		Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		byte[] result = parcel.marshall();
		parcel.recycle();
		return result;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!this.getClass().isInstance(other)) {
			return false;
		}
		FastJsonResponse that = (FastJsonResponse) other;
		for (Field<?, ?> field : getFieldMappings().values()) {
			// Two objects match only if each field is set on both with equal values, or unset on
			// both.
			if (isFieldSet(field)) {
				if (!that.isFieldSet(field) ||
						!getFieldValue(field).equals(that.getFieldValue(field))) {
					return false;
				}
			} else if (that.isFieldSet(field)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		for (Field<?, ?> field : getFieldMappings().values()) {
			if (isFieldSet(field)) {
				// Unset fields add nothing. With one set field whose value hashes to 5, the result
				// is 31*0+5 = 5.
				result = 31 * result + getFieldValue(field).hashCode();
			}
		}
		return result;
	}

	@Override
	@KeepMarker
	public boolean hasFieldValue(String name) {
		return false;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@KeepMarker
	@Override
	public Object getRawValue(String name) {
		return null;
	}
}
