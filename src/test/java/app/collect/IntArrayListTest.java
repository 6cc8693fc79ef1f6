/*
 * Exercises IntArrayList's growth past its initial capacity, its index-based edits with their
 * returned old values, and its list equality and hash against Arrays.asList. It also checks that
 * the shared empty instance rejects additions.
 */
package app.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

/** The primitive int list grows, edits in place, and its shared empty list is read-only. */
public class IntArrayListTest {

  @Test
  public void growsEditsAndComparesAsAList() {
    IntArrayList list = new IntArrayList();
    // Twelve adds hold 0, 10, …, 110, which pushes the list past any small default capacity.
    for (int i = 0; i < 12; i++) {
      list.addInt(i * 10);
    }
    // Inserting 5 at index 1 shifts the rest right, so index 6 now holds 50, which setInt returns
    // as it writes -1.
    list.add(1, 5);
    assertEquals(50, list.setInt(6, -1));
    assertEquals(Integer.valueOf(0), list.remove(0));
    // After removing the leading 0 the list has 12 elements, 5 through 110; removing indices 0 to
    // 8 leaves 90, 100 and 110.
    list.removeRange(0, 9);
    assertEquals(Arrays.asList(90, 100, 110), list);
    assertEquals(Arrays.asList(90, 100, 110).hashCode(), list.hashCode());
    IntArrayList copy = (IntArrayList) list.copyWithCapacity(10);
    copy.addAll(list);
    assertEquals(Arrays.asList(90, 100, 110, 90, 100, 110), copy);
    // indexOf finds the first 90 at 0, so adding 3 gives 3.
    assertEquals(3, copy.indexOf(90) + 3);
    assertThrows(IndexOutOfBoundsException.class, () -> list.getInt(3));
  }

  @Test
  public void sharedEmptyListRefusesChanges() {
    assertEquals(0, IntArrayList.empty().size());
    assertThrows(UnsupportedOperationException.class, () -> IntArrayList.empty().addInt(1));
    assertThrows(UnsupportedOperationException.class, () -> IntArrayList.empty().addAll(Arrays.asList(1)));
  }
}
