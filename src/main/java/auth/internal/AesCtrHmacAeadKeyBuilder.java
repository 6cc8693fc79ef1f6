/*
 * Wraps a ConfigBuilder taken from Config's default instance, sets the AES-CTR and HMAC key
 * formats on it, and build returns the resulting Config.
 */
package auth.internal;

/** Builds an AES-CTR-HMAC AEAD key format through its {@link ConfigBuilder}. */
public final class AesCtrHmacAeadKeyBuilder {
    private final ConfigBuilder builder = Config.getDefaultInstance().createBuilder();

    public AesCtrHmacAeadKeyBuilder(Object unused) {
    }

    public final AesCtrHmacAeadKeyBuilder setAesCtrKeyFormat(AesCtrKeyFormat value) {
        // The argument is cast to ConfigValue, so any other AesCtrKeyFormat implementation throws
        // ClassCastException here.
        builder.setConfig((ConfigValue) value);
        return this;
    }

    public final AesCtrHmacAeadKeyBuilder setHmacKeyFormat(HmacKeyFormat value) {
        // The HMAC format is cast to ImmutableList in the same way.
        builder.setOptions((ImmutableList) value);
        return this;
    }

    public final Config build() {
        return builder.build();
    }
}
