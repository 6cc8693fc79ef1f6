/*
 * Null-tolerant wrappers over Android's Base64. Each method returns null for null input and
 * otherwise passes a fixed flag set to encode or decode.
 */
package annotations2;

import android.util.Base64;

import annotation.Keep;

@Keep
public final class Base64Util {
    @Keep
    public static String encodeUrlSafeNoPadding(byte[] bArr) {
        // Flag 11 is URL_SAFE|NO_WRAP|NO_PADDING. Flag 10 drops NO_PADDING. Flag 0 is DEFAULT,
        // which uses the standard alphabet and wraps lines.
        return bArr == null ? null : Base64.encodeToString(bArr, 11);
    }

    @Keep
    public static byte[] decode(String str) {
        return str == null ? null : Base64.decode(str, 0);
    }

    @Keep
    public static byte[] decodeUrlSafeNoPadding(String str) {
        return str == null ? null : Base64.decode(str, 11);
    }

    @Keep
    public static byte[] decodeUrlSafe(String str) {
        return str == null ? null : Base64.decode(str, 10);
    }

    @Keep
    public static String encodeToString(byte[] bArr) {
        return bArr == null ? null : Base64.encodeToString(bArr, 0);
    }

    @Keep
    public static String encodeUrlSafe(byte[] bArr) {
        return bArr == null ? null : Base64.encodeToString(bArr, 10);
    }
}
