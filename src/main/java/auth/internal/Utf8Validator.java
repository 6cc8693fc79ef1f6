/*
 * Scans a byte range as UTF-8 for the ByteRangeComparator contract, comparing lead and
 * continuation bytes as signed Java bytes. When a three- or four-byte character is cut off, the
 * result comes from Utf8Fallback.partialIsValidUtf8, so both share one encoding of unfinished
 * characters.
 */
package auth.internal;

public final class Utf8Validator extends ByteRangeComparator {
  // Skips leading ASCII, then checks each multi-byte sequence: 0 means the range ends on a
  // complete character, -1 means malformed input, any other value describes an unfinished one.
  @Override
  public final int compareBytes(int value, byte[] data, int start, int end) {
    // Non-negative bytes are ASCII; an all-ASCII range such as "abc" returns 0 here without
    // entering the main loop.
    while (start < end && data[start] >= 0) {
      start++;
    }
    if (start >= end) {
      return 0;
    }
    while (start < end) {
      int first = start + 1;
      byte current = data[start];
      if (current < 0) {
        // Signed values below -32 are two-byte leads. A value below -62 catches overlong leads and
        // stray continuation bytes, and a second byte above -65 is not a continuation.
        if (current < -32) {
          if (first >= end) {
            return current;
          }
          if (current < -62 || data[first++] > -65) {
            return -1;
          }
        } else if (current < -16) {
          // A three-byte character missing its second or third byte is handed to
          // partialIsValidUtf8 with zero or one byte after the lead.
          if (first >= end - 1) {
            return Utf8Fallback.partialIsValidUtf8(data, first, end);
          }
          int second = first + 1;
          int byte2 = data[first];
          // Besides the continuation check, a lead of -32 needs a second byte of at least -96, and
          // a lead of -19 needs one below -96. These two rules reject overlong forms and surrogate
          // code points.
          if (byte2 > -65
              || !((current != -32 || byte2 >= -96) && (current != -19 || byte2 < -96))) {
            return -1;
          }
          first = second + 1;
          if (data[second] > -65) {
            return -1;
          }
        } else {
          if (first >= end - 2) {
            return Utf8Fallback.partialIsValidUtf8(data, first, end);
          }
          int second = first + 1;
          int byte2 = data[first];
          if (byte2 > -65) {
            return -1;
          }
          // This shift test accepts only lead and second-byte pairs inside the four-byte range,
          // rejecting overlong forms and values past the Unicode maximum.
          if (((current << 28) + (byte2 + 112)) >> 30 != 0) {
            return -1;
          }
          first = second + 1;
          if (data[second] > -65) {
            return -1;
          }
          second = first + 1;
          if (data[first] > -65) {
            return -1;
          }
          first = second;
        }
      }
      start = first;
    }
    return 0;
  }
}
