package auth.internal;

/** AES-CTR key format; the message is {@link ConfigValue}. */
public interface AesCtrKeyFormat {
    static AesCtrKeyFormatBuilder newBuilder() {
        return ConfigValue.getDefaultInstance().createBuilder();
    }
}
