/*
 * Holds twenty-three encoded string constants, each computed by StringCipher.encode when the class
 * is first initialized.
 */
package app.main;

public final class StringKeys {
    /**
     * Loading this class initializes StringCipher and runs encode once per field, in declaration
     * order. Referencing any one key triggers all twenty-three calls. The fields are final and set
     * only here, so each value stays fixed for the life of the process.
     */
    public final static String key01 = StringCipher.encode("");

    public final static String key02 = StringCipher.encode("");

    public final static String key03 = StringCipher.encode("");

    public final static String key04 = StringCipher.encode("");

    public final static String key05 = StringCipher.encode("");

    public final static String key06 = StringCipher.encode("");

    public final static String key07 = StringCipher.encode("");

    public final static String key08 = StringCipher.encode("");

    public final static String key09 = StringCipher.encode("");

    public final static String key10 = StringCipher.encode("");

    public final static String key11 = StringCipher.encode("");

    public final static String key12 = StringCipher.encode("");

    public final static String key13 = StringCipher.encode("");

    public final static String key14 = StringCipher.encode("");

    public final static String key15 = StringCipher.encode("");

    public final static String key16 = StringCipher.encode("");

    public final static String key17 = StringCipher.encode("");

    public final static String key18 = StringCipher.encode("");

    public final static String key19 = StringCipher.encode("");

    public final static String key20 = StringCipher.encode("");

    public final static String key21 = StringCipher.encode("");

    public final static String key22 = StringCipher.encode("");

    public final static String key23 = StringCipher.encode("");
}
