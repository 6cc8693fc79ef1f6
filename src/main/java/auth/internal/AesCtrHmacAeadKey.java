package auth.internal;

/** AES-CTR-HMAC AEAD key format; the message is {@link Config}. */
public interface AesCtrHmacAeadKey {
    static AesCtrHmacAeadKeyBuilder newBuilder() {
        return new AesCtrHmacAeadKeyBuilder(null);
    }
}
