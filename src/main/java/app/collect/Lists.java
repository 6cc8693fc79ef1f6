package app.collect;

import java.util.List;

/**
 * The runtime's AbstractMessageLite, for its static addAll as PropertyList calls it, with the
 * primitive int list type and null check that IntArrayList uses.
 */
@SuppressWarnings("rawtypes")
public abstract class Lists extends com.google.protobuf.AbstractMessageLite {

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
