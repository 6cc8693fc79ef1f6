/*
 * A map entry keyed by a Comparable, ordered by that key, and equal to any Map.Entry with equal
 * key and value. Reads return the fields directly, while setValue first passes the owner to
 * Owner.checkMutable, so changing the value depends on that owner.
 */
package app.measurement;

import java.util.Map;

/**
 * A (key, value) pair that is owned by an {@link Owner}. {@link #setValue}
 * checks the owner before changing the value.
 */
public final class OwnedEntry implements Map.Entry, Comparable {
	private static final boolean equalsNullSafe(Object a, Object b) {
		if (a == null) {
			return b == null;
		} else {
			return a.equals(b);
		}
	}

	public final Owner owner;
	private final Comparable key;

	private Object value;

	public OwnedEntry(Owner owner, Comparable key, Object value) {
		this.owner = owner;
		this.key = key;
		this.value = value;
	}

	@Override
	public int compareTo(Object other) {
		OwnedEntry that = (OwnedEntry) other;
		// The cast throws ClassCastException for any argument that is not an OwnedEntry, and both
		// keys must be mutually comparable.
		return this.key.compareTo(that.key);
	}

	@Override
	public boolean equals(Object object) {
		if (object == this) {
			return true;
		} else if (!(object instanceof Map.Entry)) {
			return false;
		} else {
			Map.Entry that = (Map.Entry) object;
			return equalsNullSafe(this.key, that.getKey()) && equalsNullSafe(this.value, that.getValue());
		}
	}

	@Override
	public int hashCode() {
		Comparable keyRef = this.key;
		int keyHash;
		if (keyRef == null) {
			keyHash = 0;
		} else {
			keyHash = keyRef.hashCode();
		}

		Object valueRef = this.value;
		int valueHash;
		if (valueRef == null) {
			valueHash = 0;
		} else {
			valueHash = valueRef.hashCode();
		}

		// Nulls count as 0, following the Map.Entry hash rule; an Integer key 1 with an Integer
		// value 1 hashes to 1 ^ 1 = 0.
		return keyHash ^ valueHash;
	}

	@Override
	public Object setValue(Object newValue) {
		// The check runs before the write, so if it throws, the old value stays in place.
		Owner.checkMutable(this.owner);
		Object oldValue = this.value;
		this.value = newValue;
		return oldValue;
	}

	@Override
	public Object getKey() {
		return this.getComparableKey();
	}

	@Override
	public Object getValue() {
		return this.value;
	}

	public Comparable getComparableKey() {
		return this.key;
	}

	@Override
	public String toString() {
		String keyText = String.valueOf(this.getKey());
		String valueText = String.valueOf(this.getValue());
		int keyLength = keyText.length();
		return new StringBuilder(keyLength + 1 + valueText.length()).append(keyText).append("=").append(valueText)
				.toString();
	}
}
