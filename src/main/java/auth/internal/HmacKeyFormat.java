package auth.internal;

/** HMAC key format; the message is {@link ImmutableList}. */
public interface HmacKeyFormat {
    static HmacKeyFormatBuilder newBuilder() {
        return new HmacKeyFormatBuilder(null);
    }
}
