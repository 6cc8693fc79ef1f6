/*
 * Manages list-valued fields stored at raw offsets inside message objects, reading and writing
 * them through AuthSessionImpl. Before a list is changed it is swapped for a writable one at the
 * same offset; merging appends another message's list, and freezing replaces or locks the stored
 * list so later reads see an unmodifiable one.
 */
package auth.internal;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends ListFieldBase {
  /**
   * Class of the JDK unmodifiable wrapper, used with isAssignableFrom to spot such lists.
   */
  private static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.<Object>emptyList()).getClass();

  private ListFieldSchema() {
    super(null);
  }

  // Returns a mutable list stored at the offset, replacing it with a mutable copy when needed.
  private static <L> List<L> mutableListAt(Object message, long offset, int capacity) {
    List<L> list = (List<L>) AuthSessionImpl.getObject(message, offset);

    // An empty list is replaced by a fresh list with room for capacity elements, whatever its
    // current type.
    if (list.isEmpty()) {
      if (list instanceof LazyList) {
        list = new MutableArrayList(capacity);
      } else if ((list instanceof MutabilityAware) && (list instanceof GrowableList)) {
        list = ((GrowableList) list).mutableCopyWithCapacity(capacity);
      } else {
        list = new ArrayList(capacity);
      }

      AuthSessionImpl.putObject(message, offset, list);
    } else {
      AbstractList mutableList;
      // A JDK unmodifiable wrapper is copied into an ArrayList sized for old plus new elements, so
      // 3 items and capacity 10 give 13.
      if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
        mutableList = new ArrayList<>(list.size() + capacity);
        mutableList.addAll(list);
        AuthSessionImpl.putObject(message, offset, mutableList);
      } else {
        if (!(list instanceof UnmodifiableList)) {
          // A GrowableList that is still mutable is used in place, a frozen one is replaced by a
          // mutable copy, and any other list is returned as is.
          if ((list instanceof MutabilityAware) && list instanceof GrowableList) {
            GrowableList growableList = (GrowableList) list;
            if (growableList.isMutable()) {
              return list;
            }

            list = growableList.mutableCopyWithCapacity(list.size() + capacity);
            AuthSessionImpl.putObject(message, offset, list);
          }

          return list;
        }

        // An UnmodifiableList is copied into a MutableArrayList and the copy is stored back.
        MutableArrayList mutableArrayList = new MutableArrayList(list.size() + capacity);
        mutableList = mutableArrayList;
        mutableArrayList.addAll(mutableArrayList.size(), (UnmodifiableList) list);
        AuthSessionImpl.putObject(message, offset, mutableList);
      }
      list = mutableList;
    }

    return list;
  }

  @Override
  public final <E> List<E> getList(Object message, long offset) {
    return mutableListAt(message, offset, 10);
  }

  @Override
  public final <E> void mergeList(Object message, Object other, long offset) {
    List<Object> other2 = (List<Object>) AuthSessionImpl.getObject(other, offset);
    List<Object> mine = mutableListAt(message, offset, other2.size());
    int size = mine.size();
    int otherSize = other2.size();
    // Elements are appended only when both lists are non-empty; if this message's list was empty,
    // the field is set to the list read from other.
    if (size > 0 && otherSize > 0) {
      mine.addAll(other2);
    }

    List<Object> merged;
    if (size > 0) {
      merged = mine;
    } else {
      merged = other2;
    }

    AuthSessionImpl.putObject(message, offset, merged);
  }

  @Override
  public final void makeImmutable(Object message, long offset) {
    List<Object> list = (List<Object>) AuthSessionImpl.getObject(message, offset);
    List<Object> immutable;
    // A LazyList is swapped for its unmodifiable view, a JDK wrapper is left alone, a GrowableList
    // is frozen in place, and anything else is wrapped with Collections.unmodifiableList.
    if (list instanceof LazyList) {
      immutable = ((LazyList) list).getUnmodifiableView();
    } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
      return;
    } else {
      if (list instanceof MutabilityAware && list instanceof GrowableList) {
        GrowableList builderList = (GrowableList) list;
        if (builderList.isMutable()) {
          builderList.makeImmutable();
        }
        return;
      }

      immutable = Collections.unmodifiableList(list);
    }

    AuthSessionImpl.putObject(message, offset, immutable);
  }

  public ListFieldSchema(ListFieldMarker marker) {
    super(null);
  }
}
