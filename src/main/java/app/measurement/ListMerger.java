/*
 * Handles list fields that sit at raw memory offsets inside message objects, either freezing a
 * field's list or merging another message's list into it. Both operations read the list through
 * MemoryUtil, may swap in a list of a different type, and write it back at the same offset.
 * JDK-wrapped lists are recognized by comparing their class with the class of an unmodifiableList
 * wrapper.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMerger extends ListMerger2 {
    /**
     * Used to spot lists that are already wrapped and cannot take additions.
     */
    private static final Class<?> unmodifiableListClass;

    private ListMerger() {
        super(null);
    }

    @Override
    public final void makeImmutable(Object message, long offset) {
        List<?> list = (List) MemoryUtil.getObject(message, offset);
        List<?> list1 = list;
        // An ExtendedList supplies its own frozen copy, a proto MutableList is frozen in place,
        // and any other list gets wrapped.
        if (list instanceof ExtendedList) {
            list1 = ((ExtendedList) list).copyOf();
        } else if (!unmodifiableListClass.isAssignableFrom(list.getClass())) {
            if (list instanceof ProtoList && list instanceof MutableList) {
                MutableList mutableList = (MutableList) list;
                if (mutableList.isMutable())
                    mutableList.makeImmutable();
                // The list was frozen in place, so the field already holds the right object and
                // nothing is written back.
                return;
            }
            list1 = Collections.unmodifiableList(list);
        } else {
            // The list is already a JDK unmodifiable wrapper, so it is left unchanged.
            return;
        }
        MemoryUtil.putObject(message, offset, list1);
    }

    @Override
    public final <E> void mergeFrom(Object message, Object other, long offset) {
        List otherList = (List) MemoryUtil.getObject(other, offset);
        int size = otherList.size();
        List list = (List) MemoryUtil.getObject(message, offset);
        if (list.isEmpty()) {
            // Replace the empty list with a mutable one sized for the incoming elements
            if (list instanceof ExtendedList) {
                list = new RandomAccessList(size);
            } else if (list instanceof ProtoList && list instanceof MutableList) {
                list = ((MutableList) list).mutableCopyWithCapacity(size);
            } else {
                list = new ArrayList<>(size);
            }
            MemoryUtil.putObject(message, offset, list);
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            ArrayList<E> copy = new ArrayList<>(list.size() + size);
            copy.addAll(list);
            MemoryUtil.putObject(message, offset, copy);
            list = copy;
        } else if (list instanceof StringList) {
            // Inserting at index 0 of the new empty list copies the StringList's elements in their
            // original order.
            RandomAccessList randomAccessList = new RandomAccessList(list.size() + size);
            randomAccessList.addAll(randomAccessList.size(), (StringList) list);
            MemoryUtil.putObject(message, offset, randomAccessList);
            list = randomAccessList;
        } else if (list instanceof ProtoList && list instanceof MutableList) {
            MutableList mutableList = (MutableList) list;
            // Only a frozen proto list is copied; a mutable one is appended to directly.
            if (!mutableList.isMutable()) {
                list = mutableList.mutableCopyWithCapacity(list.size() + size);
                MemoryUtil.putObject(message, offset, list);
            }
        }
        int size1 = list.size();
        int size2 = otherList.size();
        // Elements are appended only when both sides are non-empty; for example, a target of 2 and
        // another list of 3 leave 5 elements in the target.
        if (size1 > 0 && size2 > 0) {
            list.addAll(otherList);
        }
        // An empty target simply takes over the other list
        MemoryUtil.putObject(message, offset, size1 > 0 ? list : otherList);
    }

    /**
     * The factory argument is ignored, and construction goes through the private constructor,
     * which hands null to the parent.
     */
    public ListMerger(ListMergerFactory factory) {
        this();
    }

    static {
        // Wrapping the empty list yields the random-access wrapper class; isAssignableFrom then
        // matches that class and its subclasses.
        unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();
    }
}
