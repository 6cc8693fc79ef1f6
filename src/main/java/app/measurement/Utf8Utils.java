/*
 * Measures, encodes and strictly decodes UTF-8 for string fields. encodedLength and encode walk
 * the UTF-16 chars the same way, so a buffer sized by encodedLength fits exactly what encode
 * writes. Both reject unpaired surrogates. decodeUtf8 checks only that each lead byte has enough
 * bytes after it and leaves each sequence's decoding to Utf8Decoder.
 */
package app.measurement;

/**
 * UTF-8 length, encoding and strict decoding of string fields.
 */
public final class Utf8Utils {
    /**
     * Counts bytes per char: 1 below 0x80, 2 below 0x800, 4 for a surrogate pair taken as one, and
     * 3 otherwise. For example, "aé€" followed by one supplementary character gives 1+2+3+4 = 10.
     */
    public static int encodedLength(String text) {
        int length = text.length();
        int bytes = 0;
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (c < 0x80) {
                bytes += 1;
            } else if (c < 0x800) {
                bytes += 2;
            } else if (Character.isSurrogate(c)) {
                // A low surrogate on its own, or a high surrogate that is last or not followed by
                // a low surrogate, throws with its index and the text length.
                if (!Character.isHighSurrogate(c) || i + 1 >= length || !Character.isLowSurrogate(text.charAt(i + 1))) {
                    throw new IncompleteEncodingException(i, length);
                }
                bytes += 4;
                // Skips the low surrogate, since the pair has already been counted as 4 bytes.
                i++;
            } else {
                bytes += 3;
            }
        }
        return bytes;
    }

    /**
     * Writes text into bytes from offset on and returns the position after the last byte.
     */
    public static int encode(String text, byte[] bytes, int offset, int length) {
        // limit is the exclusive end of the writable range, so the bytes written lie in [offset,
        // offset + length).
        int limit = offset + length;
        int position = offset;
        int count = text.length();
        for (int i = 0; i < count; i++) {
            int codePoint = text.charAt(i);
            if (Character.isSurrogate((char) codePoint)) {
                if (!Character.isHighSurrogate((char) codePoint) || i + 1 >= count || !Character.isLowSurrogate(text.charAt(i + 1))) {
                    throw new IncompleteEncodingException(i, count);
                }
                // Joins the pair into one code point; ++i consumes the low surrogate, so the error
                // message below shows that low surrogate.
                codePoint = Character.toCodePoint((char) codePoint, text.charAt(++i));
            }
            int needed = codePoint < 0x80 ? 1 : codePoint < 0x800 ? 2 : codePoint < 0x10000 ? 3 : 4;
            // Checked before any byte of this character is written, so no partial sequence is left
            // behind; the characters before it stay written.
            if (position + needed > limit) {
                throw new ArrayIndexOutOfBoundsException("Failed writing " + text.charAt(i) + " at index " + position);
            }
            if (needed == 1) {
                bytes[position++] = (byte) codePoint;
            } else if (needed == 2) {
                bytes[position++] = (byte) (0xC0 | (codePoint >>> 6));
                bytes[position++] = (byte) (0x80 | (codePoint & 0x3F));
            } else if (needed == 3) {
                // For example, € (U+20AC) is written as E2 82 AC.
                bytes[position++] = (byte) (0xE0 | (codePoint >>> 12));
                bytes[position++] = (byte) (0x80 | ((codePoint >>> 6) & 0x3F));
                bytes[position++] = (byte) (0x80 | (codePoint & 0x3F));
            } else {
                bytes[position++] = (byte) (0xF0 | (codePoint >>> 18));
                bytes[position++] = (byte) (0x80 | ((codePoint >>> 12) & 0x3F));
                bytes[position++] = (byte) (0x80 | ((codePoint >>> 6) & 0x3F));
                bytes[position++] = (byte) (0x80 | (codePoint & 0x3F));
            }
        }
        return position;
    }

    public static String decodeUtf8(byte[] bytes, int offset, int length) throws Utf8Exception {
        // ORing the three values gives a negative result if any one of them is negative. With
        // bytes.length 10, offset 8 and length 5, the remainder 10-8-5 = -3 triggers the throw.
        if ((offset | length | (bytes.length - offset - length)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", bytes.length, offset, length));
        }
        int limit = offset + length;
        // No sequence yields more chars than bytes: a 4-byte sequence yields 2 chars, so length
        // chars always suffice.
        char[] chars = new char[length];
        int count = 0;
        int i = offset;
        while (i < limit) {
            byte b = bytes[i++];
            if (Utf8Decoder.isAscii(b)) {
                chars[count++] = (char) b;
            } else if (b < (byte) 0xE0) {
                // A 2-byte lead as the last byte has no continuation byte.
                if (i >= limit) {
                    throw Utf8Exception.malformed();
                }
                Utf8Decoder.decodeTwoByte(b, bytes[i++], chars, count++);
            } else if (b < (byte) 0xF0) {
                // Two bytes must remain after the lead byte, so i must be below limit - 1.
                if (i >= limit - 1) {
                    throw Utf8Exception.malformed();
                }
                Utf8Decoder.decodeThreeByte(b, bytes[i++], bytes[i++], chars, count++);
            } else {
                if (i >= limit - 2) {
                    throw Utf8Exception.malformed();
                }
                Utf8Decoder.decodeFourByte(b, bytes[i++], bytes[i++], bytes[i++], chars, count);
                // The code point above U+FFFF fills two chars, a surrogate pair, starting at
                // count.
                count += 2;
            }
        }
        // Only the count chars that were filled become the string.
        return new String(chars, 0, count);
    }
}
