package app.collect;

import java.util.List;

/** The primitive int list type and null check that IntArrayList uses. */
public abstract class Lists {

  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  /** A list of ints read and written without boxing. */
  public interface IntList extends List<Integer> {
    int getInt(int index);

    void addInt(int value);

    int setInt(int index, int value);

    /** A mutable copy holding room for newCapacity values. */
    IntList copyWithCapacity(int newCapacity);
  }
}
