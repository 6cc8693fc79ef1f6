/*
 * List of Long values that can read a primitive long at an index and produce a list with a given
 * capacity.
 */
package app.measurement;

public interface LongList extends MutableList<Long> {
   LongList withCapacity(int capacity);

   long getLongAt(int index);
}
