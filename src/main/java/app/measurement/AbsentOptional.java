/*
 * Empty optional held in one shared instance: it always reports no value, throws on get, and is
 * equal only to itself.
 */
package app.measurement;

import app.annotations.Nullable;

public final class AbsentOptional<T> extends Optional<T> {
    public static final AbsentOptional<Object> INSTANCE = new AbsentOptional<>();

    private AbsentOptional() {}

    @Override
    public final boolean isPresent() {
        return false;
    }

    @Override
    public final T get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        // Identity is enough because the private constructor lets only INSTANCE be created in the
        // shown code.
        return object == this;
    }

    @Override
    public final int hashCode() {
        return 0x79A31AAC;
    }

    @Override
    public final String toString() {
        return "Optional.absent()";
    }
}
