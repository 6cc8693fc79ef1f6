/*
 * Wraps a private copy of a byte array as a value object, so byte content can be compared, hashed
 * and used as a map key, and printed by passing the bytes to KeysetEncoder.encode.
 */
package auth.internal;

import java.util.Arrays;

public final class ByteArrayWrapper implements Comparable {
  private final byte[] bytes;

  public ByteArrayWrapper(byte[] bArr, ConstructorTag constructorTag) {
    // The array is copied so later changes to the caller's array cannot alter this wrapper's
    // equality, hash or ordering.
    this.bytes = Arrays.copyOf(bArr, bArr.length);
  }

  @Override
  public final int compareTo(Object obj) {
    ByteArrayWrapper otherWrapper = (ByteArrayWrapper) obj;
    int length = this.bytes.length;
    int otherLength = otherWrapper.bytes.length;
    int result = 0;
    // Length decides first, so any shorter array sorts before any longer one; at equal length the
    // first differing byte decides as a signed value, e.g. 0x7F vs (byte)0x80 gives 127 - (-128) =
    // 255, so 0x80 sorts first.
    if (length == otherLength) {
      int i = 0;
      while (true) {
        byte[] selfBytes = this.bytes;
        if (i >= selfBytes.length) {
          break;
        }
        byte selfByte = selfBytes[i];
        byte otherByte = otherWrapper.bytes[i];
        if (selfByte != otherByte) {
          result = selfByte - otherByte;
          break;
        }
        i++;
      }
    } else {
      result = length - otherLength;
    }
    return result;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof ByteArrayWrapper)) {
      return false;
    }
    ByteArrayWrapper otherWrapper = (ByteArrayWrapper) obj;
    return Arrays.equals(this.bytes, otherWrapper.bytes);
  }

  @Override
  public final int hashCode() {
    byte[] selfBytes = this.bytes;
    return Arrays.hashCode(selfBytes);
  }

  @Override
  public final String toString() {
    return KeysetEncoder.encode(this.bytes);
  }
}
