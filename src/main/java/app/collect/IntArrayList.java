/*
 * Stores a growable list of primitive ints in an int array, and the boxed List methods hand off to
 * int-based ones: add goes to addInt, get to getInt, set to setInt, and add(int, Integer) to
 * insertAt. Only the first elementCount slots of elements hold values; the rest is spare capacity
 * that no reader looks at. Each mutator calls ensureMutable before touching state, so the shared
 * instance from empty(), frozen in the static block, refuses changes.
 */
package app.collect;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractIntegerList<Integer> implements Lists.IntList, RandomAccess, IntCollection {
    public static IntArrayList empty() {
        return EMPTY;
    }

    public IntArrayList() {
        this(new int[DEFAULT_CAPACITY], 0);
    }

    private static final int DEFAULT_CAPACITY = 10;

    /**
     * Zero-capacity shared instance returned by empty(); the static block below freezes it, so its
     * ensureMutable calls reject any change.
     */
    private static final IntArrayList EMPTY = new IntArrayList(new int[0], 0);
    static {
        EMPTY.markImmutable();
    }

    private String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + elementCount;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= elementCount) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    private void insertAt(int i, int ele) {
        ensureMutable();

        if (i < 0 || i > elementCount) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }

        // With room left, the tail from i shifts one slot right in place. Otherwise a new array of
        // size*3/2+1 is built with the gap already at i, so the tail moves only once: a full list
        // of 10 inserting at 4 gets a 16-slot array with slots 0–3 and 5–10 filled.
        if (elementCount < elements.length) {
            System.arraycopy(elements, i, elements, i + 1, elementCount - i);

        } else {
            // Grow by half and leave a gap at the insertion point.
            int[] newElements = new int[(elementCount * 3 / 2) + 1];
            System.arraycopy(elements, 0, newElements, 0, i);
            System.arraycopy(elements, i, newElements, i + 1, elementCount - i);

            elements = newElements;
        }

        elements[i] = ele;
        elementCount++;
        modCount++;
    }

    @Override
    public void addInt(int value) {
        ensureMutable();

        if (elementCount == elements.length) {
            // Same growth rule as insertAt; the +1 matters when the array has length zero, since
            // 0*3/2 alone would leave no room.
            int newCapacity = (elementCount * 3 / 2) + 1;
            int[] newElements = new int[newCapacity];
            System.arraycopy(elements, 0, newElements, 0, elementCount);
            elements = newElements;
        }

        elements[elementCount++] = value;
    }

    @Override
    public boolean addAll(Collection<? extends Integer> collection) {
        ensureMutable();

        Lists.checkNotNull(collection);

        // Copy the backing array directly when the other collection is also an IntArrayList.
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }

        IntArrayList list = (IntArrayList) collection;
        if (list.elementCount == 0) {
            return false;
        }

        int oldSize = elementCount;
        // Rejects a combined size past Integer.MAX_VALUE before the sum can wrap negative. copyOf
        // then sizes the array to exactly newSize, so 8 of 10 slots used plus 5 incoming gives a
        // 13-slot array with no spare room.
        if (Integer.MAX_VALUE - oldSize < list.elementCount) {
            throw new OutOfMemoryError();
        }
        int newSize = oldSize + list.elementCount;
        if (newSize > elements.length) {
            elements = Arrays.copyOf(elements, newSize);
        }

        System.arraycopy(list.elements, 0, elements, elementCount, list.elementCount);
        elementCount = newSize;
        modCount++;
        return true;
    }

    @Override
    public boolean add(Integer element) {
        addInt(element);
        return true;
    }

    @Override
    public boolean contains(Object value) {
        return indexOf(value) != -1;
    }

    @Override
    public void add(int index, Integer element) {
        insertAt(index, element);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof IntArrayList)) {
            return super.equals(object);
        }

        IntArrayList list = (IntArrayList) object;

        // Two IntArrayLists are compared by their raw ints up to the size; any other object went
        // to the superclass comparison above.
        if (elementCount != list.elementCount) {
            return false;
        }

        for (int i=0; i<elementCount; i++) {
            if (elements[i] != list.elements[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int getInt(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public int hashCode() {
        // Same 31-based fold that List.hashCode applies to Integer values, so equal lists of other
        // types hash alike; [1, 2] gives 31*(31*1+1)+2 = 994.
        int hashCode = 1;
        for (int i=0; i<elementCount; i++) {
            hashCode = 31 * hashCode + elements[i];
        }
        return hashCode;
    }

    @Override
    public int indexOf(Object o) {
        // A non-Integer argument, null included, can never match, so it returns -1 at once; only
        // slots below size() are scanned.
        if (!(o instanceof Integer)) {
            return -1;
        }

        int value = (Integer) o;
        int size = size();

        for (int i=0; i<size; ++i) {
            if (elements[i] == value) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public Integer get(int index) {
        return getInt(index);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();

        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        // Only the order of the bounds is checked here. The tail from toIndex slides down to
        // fromIndex: size 5 with range [1, 3) moves slots 3–4 to 1–2 and leaves size 3.
        System.arraycopy(elements, toIndex, elements, fromIndex, elementCount - toIndex);
        elementCount -= (toIndex - fromIndex);

        modCount++;
    }

    @Override
    public Integer remove(int index) {
        ensureMutable();

        checkIndex(index);
        int value = elements[index];
        // Removing the last element needs no shift; only the count drops.
        if (index < elementCount - 1) {
            System.arraycopy(elements, index + 1, elements, index, elementCount - index - 1);
        }

        elementCount--;

        modCount++;
        return value;
    }

    @Override
    public int setInt(int index, int value) {
        ensureMutable();

        checkIndex(index);
        int previousValue = elements[index];
        elements[index] = value;
        return previousValue;
    }

    @Override
    public int size() {
        return elementCount;
    }

    private int[] elements;
    private int elementCount;

    @Override
    public Integer set(int index, Integer element) {
        return setInt(index, element);
    }

    private IntArrayList(int[] elements, int elementCount) {
        this.elements = elements;
        this.elementCount = elementCount;
    }

    @Override
    public Lists.IntList copyWithCapacity(int newCapacity) {
        // A capacity below the current size would drop elements, so it is refused; the copy keeps
        // the same elementCount and pads extra slots with zeros.
        if (newCapacity < elementCount) {
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(elements, newCapacity), elementCount);
    }
}
