/*
 * Static wrapper that encodes, checks and decodes strings with one shared StringEncryptor and the
 * same fixed key for every call.
 */
package app.main;

import encryption.StringEncryptor;

public final class StringCipher {

    private static final StringEncryptor cipher = new StringEncryptor();

    public static String encode(String string) {
        return cipher.encode(string, "STRING_CIPHER_KEY");
    }

    public static boolean isEncoded(String string) {
        return cipher.isEncoded(string, "STRING_CIPHER_KEY");
    }

    public static String decode(String string) {
        return cipher.decode(string, "STRING_CIPHER_KEY");
    }
}
