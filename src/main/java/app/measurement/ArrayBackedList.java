/*
 * Keeps elements in a growable array whose first count slots hold the live elements in order. Each
 * mutator calls the parent's ensureMutable first and bumps modCount after the change. Reads go
 * through checkIndex, which checks against count rather than the array length, so unused trailing
 * slots are never exposed.
 */
package app.measurement;

import java.util.Arrays;
import java.util.RandomAccess;

@SuppressWarnings("unchecked")
public final class ArrayBackedList<E> extends MutableGuardList<E> implements RandomAccess {

  /**
   * Shared zero-length instance, frozen in the static block; emptyList hands it out cast to any
   * element type.
   */
  private static final ArrayBackedList<Object> EMPTY = new ArrayBackedList<>(new Object[0], 0);

  private E[] elements;
  private int count;

  static {
    EMPTY.makeImmutable();
  }

  public ArrayBackedList() {
    this((E[]) new Object[10], 0);
  }

  private ArrayBackedList(E[] elements, int count) {
    this.elements = elements;
    this.count = count;
  }

  @Override
  public boolean add(E e) {
    ensureMutable();
    if (count == elements.length) {
      // Grows to count*3/2+1 slots: 10 becomes 16. The +1 lets a zero-length array grow to 1.
      elements = Arrays.copyOf(elements, (count * 3 / 2) + 1);
    }
    elements[count++] = e;
    modCount++;
    return true;
  }

  @Override
  public void add(int index, E element) {
    ensureMutable();
    if (index < 0 || index > count) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
    // With spare room the tail shifts right in place; otherwise a bigger array is filled around
    // the gap at index, so each element is copied once.
    if (count < elements.length) {
      System.arraycopy(elements, index, elements, index + 1, count - index);
    } else {
      E[] newArray = (E[]) (new Object[(count * 3 / 2) + 1]);
      System.arraycopy(elements, 0, newArray, 0, index);
      System.arraycopy(elements, index, newArray, index + 1, count - index);
      elements = newArray;
    }
    elements[index] = element;
    count++;
    modCount++;
  }

  @Override
  public E get(int index) {
    checkIndex(index);
    return elements[index];
  }

  @Override
  public MutableList mutableCopyWithCapacity(int newSize) {
    // The new array must hold every live element; extra slots are null and the copy keeps the same
    // count.
    if (newSize < count) {
      throw new IllegalArgumentException();
    }
    E[] array = Arrays.copyOf(elements, newSize);
    return new ArrayBackedList<>(array, count);
  }

  @Override
  public E remove(int index) {
    ensureMutable();
    checkIndex(index);
    E value = elements[index];
    // Removing the last element needs no shift; only count drops.
    if (index < count - 1) {
      System.arraycopy(elements, index + 1, elements, index, count - index - 1);
    }
    count--;
    modCount++;
    return value;
  }

  @Override
  public E set(int index, E element) {
    ensureMutable();
    checkIndex(index);
    E value = elements[index];
    elements[index] = element;
    modCount++;
    return value;
  }

  @Override
  public int size() {
    return count;
  }

  public static <E> ArrayBackedList<E> emptyList() {
    return (ArrayBackedList<E>) EMPTY;
  }

  private void checkIndex(int index) {
    if (index < 0 || index >= count) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  private String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + count;
  }
}
