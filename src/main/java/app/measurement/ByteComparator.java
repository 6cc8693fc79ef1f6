/*
 * Subclasses implement compare over a byte range; isEqual calls it with 0 as the first argument
 * and treats a zero result as equal.
 */
package app.measurement;

public abstract class ByteComparator {
  public abstract int compare(int initial, byte[] bytes, int offset, int length);

  public final boolean isEqual(byte[] relatedBytes, int realOffset, int realLength) {
    return compare(0, relatedBytes, realOffset, realLength) == 0;
  }
}
