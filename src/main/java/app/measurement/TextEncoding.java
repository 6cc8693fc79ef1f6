package app.measurement;

import java.nio.charset.Charset;

/**
 * The charset strings are written in.
 */
public final class TextEncoding {
    public static final Charset CHARSET = Internal.UTF_8;
}
