package app.measurement;

import java.util.List;

/**
 * A repeated field's list: mutable while its message is built, then frozen.
 */
public interface MutableList<E> extends List<E> {
    boolean isMutable();

    void makeImmutable();

    MutableList<E> mutableCopyWithCapacity(int capacity);
}
