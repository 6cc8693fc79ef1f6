/*
 * Wraps one fixed value, possibly null, and returns it from get on every call; equality, hash code
 * and text all derive from that value alone.
 */
package app.measurement;

import annotations.Nullable;
import java.io.Serializable;
import java.util.Arrays;

/**
 * A {@code Supplier} that always supplies the same instance, which may be
 * null.
 *
 * @param <T> the possible instance type
 */
public final class InstanceSupplier<T> implements Serializable, Supplier<T> {
	@Nullable
	public final T supplied;

	public InstanceSupplier(@Nullable T instance) {
		this.supplied = instance;
	}

	@Override
	public T get() {
		return supplied;
	}

	@Override
	public boolean equals(@Nullable Object obj) {
		if (obj instanceof InstanceSupplier) {
			InstanceSupplier that = (InstanceSupplier) obj;
			// Identical references, including two nulls, match first; otherwise the held value's
			// own equals decides.
			return (supplied == that.supplied) || (supplied != null && supplied.equals(that.supplied));
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// For a single element this is 31 plus the value's hash code, or 31 when the value is
		// null.
		return Arrays.hashCode(new Object[] { supplied });
	}

	@Override
	public String toString() {
		String input = String.valueOf(supplied);
		// The capacity of 22 covers the 21 characters of the prefix plus the closing parenthesis.
		return new StringBuilder(input.length() + 22).append("Suppliers.ofInstance(").append(input).append(")")
				.toString();
	}
}
