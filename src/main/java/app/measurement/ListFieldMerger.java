/*
 * Merges and freezes list fields read from and written to object offsets through MemoryUtil, with
 * mergeFrom appending the source field's list to the target's.
 */
package app.measurement;

import java.util.List;

public final class ListFieldMerger extends ListMerger2 {
  private ListFieldMerger() {
    super(null);
  }

  @Override
  public final void makeImmutable(Object message, long offset) {
    MutableList<?> list = (MutableList) MemoryUtil.getObject(message, offset);
    list.makeImmutable();
  }

  @Override
  public final <E> void mergeFrom(Object target, Object source, long offset) {
    MutableList list1 = (MutableList) MemoryUtil.getObject(target, offset);
    List list2 = (MutableList) MemoryUtil.getObject(source, offset);
    int count1 = list1.size();
    int count2 = list2.size();
    // When both lists are non-empty and the target list is immutable, it is first replaced by
    // mutableCopyWithCapacity(count1 + count2); for example, 2 and 3 elements give capacity 5, and
    // then the source is appended.
    if (count1 > 0 && count2 > 0) {
      if (!list1.isMutable()) {
        list1 = list1.mutableCopyWithCapacity(count2 + count1);
      }
      list1.addAll(list2);
    }
    // With an empty target, the source list object itself is stored, so target and source then
    // share it; with an empty source, the target list stays as it was.
    MemoryUtil.putObject(target, offset, count1 > 0 ? (Object)list1 : (Object)list2);
  }

  // The marker argument only selects this overload.
  public ListFieldMerger(ListMergerAccess access) {
    super(null);
  }
}
