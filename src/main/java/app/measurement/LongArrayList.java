/*
 * Stores longs in a primitive array with a separate size, so slots past size are spare capacity.
 * Every change first passes ensureMutable, and changes to the size also bump modCount. One frozen
 * empty instance is shared, and a writable list comes from withCapacity, which copies the array.
 */
package app.measurement;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * A repeated long field's list, backed by a long array.
 */
public final class LongArrayList extends MutableGuardList<Long> implements LongList, RandomAccess, ProtoList {
    /**
     * Shared by every caller of getInstance and frozen in the static block, so any write to it
     * fails in ensureMutable.
     */
    private static final LongArrayList EMPTY = new LongArrayList(new long[0], 0);

    static {
        EMPTY.makeImmutable();
    }

    private long[] array;
    private int size;

    private LongArrayList(long[] array, int size) {
        this.array = array;
        this.size = size;
    }

    public static LongArrayList getInstance() {
        return EMPTY;
    }

    @Override
    public LongList withCapacity(int capacity) {
        // A capacity below size would cut elements off, so it is rejected; Arrays.copyOf pads the
        // copy with zeros up to capacity.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(array, capacity), size);
    }

    @Override
    public MutableList<Long> mutableCopyWithCapacity(int capacity) {
        return withCapacity(capacity);
    }

    @Override
    public long getLongAt(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public Long get(int index) {
        return getLongAt(index);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean add(Long value) {
        add(size, value);
        return true;
    }

    @Override
    public void add(int index, Long value) {
        ensureMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == array.length) {
            // Grows by half plus one: a full array of 4 becomes 7, and a length-0 array becomes 1,
            // so growth also works from the empty list.
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        // Shifts elements from index onward one slot right; with index equal to size this moves
        // nothing and the call appends.
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = value;
        size++;
        modCount++;
    }

    @Override
    public Long set(int index, Long value) {
        ensureMutable();
        checkIndex(index);
        // set replaces in place and leaves modCount alone, since the size does not change.
        long previous = array[index];
        array[index] = value;
        return previous;
    }

    @Override
    public Long remove(int index) {
        ensureMutable();
        checkIndex(index);
        long value = array[index];
        // Closes the gap by shifting the tail left; the old last slot keeps its value but now lies
        // past size.
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        size--;
        modCount++;
        return value;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }
}
