/*
 * Decodes one UTF-8 sequence of two, three or four bytes into UTF-16 chars at a given index of an
 * output array. It throws a malformed-input error when a sequence breaks the encoding rules. A
 * four-byte sequence fills two slots, a surrogate pair.
 */
package app.measurement;

public final class Utf8Decoder {

    public static void decodeTwoByte(byte b, byte b2, char[] cArr, int i) throws Utf8Exception {
        // Lead bytes below 0xC2 are rejected as overlong; for example 0xC3 0xA9 gives (3 << 6) |
        // 0x29, which is 0xE9.
        if (b < ((byte) -62) || isTrailingByte(b2)) {
            throw Utf8Exception.malformed();
        }
        cArr[i] = (char) (((b & 31) << 6) | (b2 & 63));
    }

    public static void decodeThreeByte(byte b, byte b2, byte b3, char[] cArr, int i) throws Utf8Exception {
        // Rejects a bad continuation byte, and after lead 0xE0 rejects a second byte below 0xA0 as
        // overlong.
        if (isTrailingByte(b2) || ((b == ((byte) -32) && b2 < ((byte) -96)) || isTrailingByte(b3))) {
            throw Utf8Exception.malformed();
        } else if (b == ((byte) -19) && b2 >= ((byte) -96)) {
            throw Utf8Exception.malformed();
        } else {
            cArr[i] = (char) ((((b & 15) << 12) | ((b2 & 63) << 6)) | (b3 & 63));
        }
    }

    public static void decodeFourByte(byte b, byte b2, byte b3, byte b4, char[] cArr, int i) throws Utf8Exception {
        // The shifted sum tests the lead and second byte together and rejects pairs outside the
        // valid four-byte range.
        if (isTrailingByte(b2) || (((b << 28) + (b2 + 112)) >> 30) != 0 || isTrailingByte(b3) || isTrailingByte(b4)) {
            throw Utf8Exception.malformed();
        }
        int i2 = ((b & 7) << 18) | ((b2 & 63) << 12) | ((b3 & 63) << 6) | (b4 & 63);
        // Split the code point into a UTF-16 surrogate pair
        cArr[i] = (char) ((i2 >>> 10) + 55232);
        // 55232 is 0xD800 minus 0x40, which takes off the 0x10000 offset; for example U+1F600
        // gives high 0xD83D and low 0xDE00.
        cArr[i + 1] = (char) ((i2 & 1023) + 56320);
    }

    private static boolean isTrailingByte(byte b) {
        // Java bytes are signed, so continuation bytes 0x80 to 0xBF are -128 to -65, and any value
        // above -65 is not one.
        return b > ((byte) -65);
    }

    public static boolean isAscii(byte b) {
        // Signed bytes from 0 to 127 are exactly the ASCII range.
        return b >= 0;
    }
}
