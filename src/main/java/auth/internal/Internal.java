package auth.internal;

import java.nio.charset.Charset;

/** Constants shared by the runtime. */
public final class Internal {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private Internal() {
    }
}
