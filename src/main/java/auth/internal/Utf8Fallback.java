/*
 * Handles UTF-8 for wire strings. decode first runs the byte range through a shared Utf8Validator
 * and only then builds a String. encodedLength counts the bytes a sequence needs so a buffer can
 * be sized, and encode writes into a caller's array within a length limit. partialIsValidUtf8
 * serves the validator when a multi-byte character is cut off at the end of the range. Unpaired
 * surrogates make both encodedLength and encode throw EncodeException.
 */
package auth.internal;

/** UTF-8 encoding, decoding and validation for strings in the wire format. */
public final class Utf8Fallback {
    private static final int MALFORMED = -1;
    /**
     * Utf8Validator has no fields, so one instance serves every decode call.
     */
    private static final ByteRangeComparator VALIDATOR = new Utf8Validator();

    private Utf8Fallback() {
    }

    /** Decodes size bytes from index; malformed UTF-8 is refused. */
    public static String decode(byte[] bytes, int index, int size) throws InvalidProtocolBufferException {
        if (!VALIDATOR.matches(bytes, index, index + size)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        return new String(bytes, index, size, Internal.UTF_8);
    }

    /** UTF-8 length of the sequence. */
    public static int encodedLength(CharSequence sequence) {
        int utf16Length = sequence.length();
        // Starts at one byte per char and adds the extra bytes. A long holds the sum, so a count
        // past Integer.MAX_VALUE is caught below instead of wrapping. For "aé€" the sum is 3 + 1 +
        // 2 = 6.
        long utf8Length = utf16Length;
        for (int i = 0; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c >= 0x800) {
                if (Character.isSurrogate(c)) {
                    // A low surrogate first, or a high surrogate that is last or not followed by a
                    // low one, cannot be encoded and throws with its index.
                    if (!Character.isHighSurrogate(c) || i + 1 == utf16Length
                            || !Character.isLowSurrogate(sequence.charAt(i + 1))) {
                        throw new EncodeException(i, utf16Length);
                    }
                    // A surrogate pair is 2 chars and 4 bytes.
                    utf8Length += 2;
                    i++;
                } else {
                    utf8Length += 2;
                }
            } else if (c >= 0x80) {
                utf8Length += 1;
            }
        }
        if (utf8Length > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + utf8Length);
        }
        return (int) utf8Length;
    }

    /**
     * Encodes into out from offset, using at most length bytes, and returns the end position.
     * Running out of room throws ArrayIndexOutOfBoundsException.
     */
    public static int encode(CharSequence in, byte[] out, int offset, int length) {
        int utf16Length = in.length();
        int j = offset;
        int limit = offset + length;
        for (int i = 0; i < utf16Length; i++) {
            char c = in.charAt(i);
            // Each branch also checks there is room for its byte count; when there is not, the
            // char falls through to the final else, which throws. For 'é' (0xE9), the two-byte
            // branch writes 0xC3 0xA9.
            if (c < 0x80 && j < limit) {
                out[j++] = (byte) c;
            } else if (c < 0x800 && j <= limit - 2) {
                out[j++] = (byte) (0xC0 | (c >>> 6));
                out[j++] = (byte) (0x80 | (0x3F & c));
            } else if (!Character.isSurrogate(c) && j <= limit - 3) {
                out[j++] = (byte) (0xE0 | (c >>> 12));
                out[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                out[j++] = (byte) (0x80 | (0x3F & c));
            } else if (j <= limit - 4) {
                char low;
                // The pre-increment consumes the low surrogate, so the loop does not visit it
                // again.
                if (i + 1 == utf16Length || !Character.isSurrogatePair(c, (low = in.charAt(++i)))) {
                    throw new EncodeException(i - 1, utf16Length);
                }
                int codePoint = Character.toCodePoint(c, low);
                out[j++] = (byte) (0xF0 | (codePoint >>> 18));
                out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                out[j++] = (byte) (0x80 | (0x3F & codePoint));
            } else {
                // A bad surrogate that reaches this branch is reported as EncodeException rather
                // than as a lack of room, so the error names the actual cause.
                if (Character.isSurrogate(c)
                        && (i + 1 == utf16Length || !Character.isSurrogatePair(c, in.charAt(i + 1)))) {
                    throw new EncodeException(i, utf16Length);
                }
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + j);
            }
        }
        return j;
    }

    /**
     * State of a character cut off by the end of the range: the lead byte is at index - 1 and
     * limit - index continuation bytes (0 to 2) follow it. -1 means malformed.
     */
    public static int partialIsValidUtf8(byte[] bytes, int index, int limit) {
        // Reads the lead byte and the zero to two bytes after it as signed bytes. A lead above
        // 0xF4 or a continuation above 0xBF is malformed; otherwise the bytes are folded with XOR
        // and shifts into one value describing the unfinished character.
        int byte1 = bytes[index - 1];
        switch (limit - index) {
            case 0:
                return byte1 > (byte) 0xF4 ? MALFORMED : byte1;
            case 1: {
                int byte2 = bytes[index];
                return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF) ? MALFORMED : byte1 ^ (byte2 << 8);
            }
            case 2: {
                int byte2 = bytes[index];
                int byte3 = bytes[index + 1];
                return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF || byte3 > (byte) 0xBF)
                        ? MALFORMED
                        : byte1 ^ (byte2 << 8) ^ (byte3 << 16);
            }
            // The validator calls this with at most two bytes after the lead, so any other
            // distance breaks the precondition.
            default:
                throw new AssertionError();
        }
    }
}
