package auth.internal;

/** HMAC parameters; the message is {@link KeyParameters}. */
public interface HmacParams {
    static HmacParamsBuilder newBuilder() {
        return new HmacParamsBuilder(null);
    }
}
