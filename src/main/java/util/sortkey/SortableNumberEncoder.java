package util.sortkey;

/**
 * Encodes longs and doubles into a variable-length byte form: a header holding
 * the exponent, followed by mantissa bytes of seven bits each whose lowest bit
 * marks that another byte follows.
 *
 * If negative: all bytes are flipped.
 */
public class SortableNumberEncoder {
  private SortableNumberEncoder() {}

  public static final long LONG_MIN = Long.MIN_VALUE;
  public static final int INT_MAX = Integer.MAX_VALUE;
  public static final int INT_MIN = Integer.MIN_VALUE;

  public static final int ONE_BYTE_BOUND = 64;
  // exponents below this fit into the first byte together with the top mantissa bits
  public static final int INLINE_EXPONENT_BOUND = 4;
  // exponents below this take one header byte
  public static final int TWO_BYTE_BOUND = 20;
  // exponents below this take two header bytes, the second shared with mantissa bits
  public static final int THREE_BYTE_BOUND = 148;
  // exponents e where 148 <= e < 1172 take two full header bytes
  public static final int MAX_ENCODED_VALUE = 1172;

  // all the "magic" numbers from IEEE floating point spec
  public static final int DOUBLE_EXPONENT_BITS = 11;
  public static final int DOUBLE_MANTISSA_BITS = 52;
  public static final int DOUBLE_EXPONENT_BIAS = 1023;
  public static final int DOUBLE_MIN_EXPONENT = -DOUBLE_EXPONENT_BIAS + 1;

  /**
   * Returns the number of bytes written at off, and the array must have room for all of them. Zero
   * ignores negate. Long.MIN_VALUE stays negative after -n, but read as unsigned it is 2^63,
   * giving exponent 63 and mantissa 0.
   */
  public static int encodeLong(boolean negate, long n, byte[] array, int off) {
    boolean neg = negate;
    if (n == 0) {
      // 0x80
      return writeEscapeByte(array, off);
    } else if (n < 0) {
      neg = !neg;
      n = -n;
    }
    int leadingZeros = Long.numberOfLeadingZeros(n);
    // For n = 6: leadingZeros 61, exponent 2, mantissa 0x8000000000000000.
    int exponent = 63 - leadingZeros;
    // omit the leading one bit and left-align the remaining bits
    long mantissa = (n & ~(1L << exponent)) << (leadingZeros + 1);
    return encodeScaledBits(neg, exponent, mantissa, array, off);
  }

  private static int writeEscapeByte(byte[] array, int off) {
    array[off] = (byte) 0x80;
    return 1;
  }

  public static int encodeDouble(boolean negate, double n, byte[] array, int off) {
    // -0.0 also equals 0., so both zeros give the same single byte.
    if (n == 0.) {
      return writeEscapeByte(array, off);
    }

    long bits = Double.doubleToLongBits(n);
    boolean neg = (n < 0.) ^ negate;

    int exponent = ((int)(bits >>> DOUBLE_MANTISSA_BITS) & ((1 << DOUBLE_EXPONENT_BITS) - 1))
        - DOUBLE_EXPONENT_BIAS;
    long mantissa = bits & ((1L << DOUBLE_MANTISSA_BITS) - 1);

    if (exponent < DOUBLE_MIN_EXPONENT) {
      // subnormal: drop the highest set bit and left-align the rest
      int leadingZeros = Long.numberOfLeadingZeros(mantissa);
      mantissa = (mantissa & ~(1L << (63 - leadingZeros))) << (leadingZeros + 1);
      // For the smallest subnormal (mantissa 1): leadingZeros 63, exponent -1023 - 51 = -1074.
      exponent -= leadingZeros - 12;
    } else if (exponent > DOUBLE_EXPONENT_BIAS) {
      // Infinities and NaN bypass encodeScaledBits, and the NaN bytes depend on neither the sign
      // nor negate.
      if (mantissa == 0L) {
        if (neg) {
          // indicates -inf
          array[off] = 0;
          array[off + 1] = -128;
          return 2;
        } else {
          array[off] = -1;
          return 1;
        }
      } else {
        // NaN requires 2 byte encoding
         array[off] = 0;
         array[off + 1] = 0x60;
         return 2;
      }
    } else {
      mantissa = mantissa << 12; // shift to be in the highest 52 bits
    }
    return encodeScaledBits(neg, exponent, mantissa, array, off);
  }
  
  private static int encodeScaledBits(boolean neg, int exponent, long mantissa, byte[] array, int off) {
    int expFlag = 0;
    // negFlag is XORed into every written byte, and expFlag inverts header bits for negative
    // exponents.
    int negFlag = neg ? 0xFF : 0;
    if (exponent < 0) {
      exponent = -exponent;
      expFlag = 0xFF;
    }

    int byteToWrite;
    long remaining;
    int pos;

    // For exponents 0 to 3, bits 1 to e hold the top e mantissa bits and bit e+1 holds the length
    // marker. For 6: bitCount 3, lengthBit 8, and top bits 100b masked with 6 give 4, so the byte
    // is 0xCC and remaining is 0.
    if (exponent < INLINE_EXPONENT_BOUND) {
      // length marker and the top mantissa bits share the first byte
      int bitCount = exponent + 1;
      int lengthBit = 1 << bitCount;
      byteToWrite = ((lengthBit - 2) & (int) (mantissa >>> (64 - bitCount))) | (lengthBit | 0xC0);
      remaining = mantissa << exponent;
      if (expFlag != 0) {
        // negative exponent: flip the length marker bits
        byteToWrite ^= (-1 << bitCount) & 0x7E;
      }
      pos = off;
    } else {
      if (exponent < TWO_BYTE_BOUND) {
        // one header byte
        exponent -= INLINE_EXPONENT_BOUND;
        pos = off + 1;
        array[off] = (byte) ((exponent | 0xE0) ^ ((expFlag & 0x7F) ^ negFlag));
        byteToWrite = mantissaByte(mantissa);
      } else if (exponent < THREE_BYTE_BOUND) {
        // two header bytes; the second also carries the top four mantissa bits
        exponent -= TWO_BYTE_BOUND;
        int next = off + 1;
        array[off] = (byte) (((exponent >>> 4) | 0xF0) ^ ((expFlag & 0x7F) ^ negFlag));
        int secondByte = ((exponent << 4) & 0xF0) | (int) (mantissa >>> 60);
        mantissa <<= 4;
        pos = next + 1;
        array[next] = (byte) (secondByte ^ ((expFlag & 0xF0) ^ negFlag));
        byteToWrite = mantissaByte(mantissa);
      } else {
        // Magnitudes reach at most 63 from encodeLong and 1074 from encodeDouble, both below this
        // bound.
        if (exponent >= MAX_ENCODED_VALUE) {
          throw new IllegalStateException("unimplemented");
        }
        // two header bytes holding only the exponent
        exponent -= THREE_BYTE_BOUND;
        int next = off + 1;
        array[off] = (byte) ((0xF8 | (exponent >>> 8)) ^ ((expFlag & 0x7F) ^ negFlag));
        pos = next + 1;
        array[next] = (byte) ((exponent & 0xFF) ^ ((expFlag & 0xFF) ^ negFlag));
        byteToWrite = mantissaByte(mantissa);
      }
      // mantissaByte already took the top 7 bits, so they are dropped here.
      remaining = mantissa << 7;
    }

    // while we have more mantissa bits to write
    while (remaining != 0) {
      // set the last bit to 1 so we know we have more bits
      array[pos] = (byte) ((byteToWrite | 1) ^ negFlag);
      // pull out the 7 highest bits of the remainder to form the next byte
      byteToWrite = mantissaByte(remaining);
      remaining <<= 7;
      pos++;
    }
    // write final byte (lowest bit is 0 because we don't have any more mantissa bits)
    array[pos] = (byte) (negFlag ^ byteToWrite);
    // Trailing zero mantissa bits are never written, so the length grows with the position of the
    // lowest set bit.
    return pos + 1 - off;
  }

  // the seven highest bits, placed above the continuation bit
  private static int mantissaByte(long bits) {
    return (int) (bits >>> 56) & 0xFE;
  }
}
