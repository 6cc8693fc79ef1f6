/*
 * Collects HMAC parameters and a key size on a builder taken from the ImmutableList default
 * instance; build returns the resulting ImmutableList.
 */
package auth.internal;

/** Builds an HMAC key format through its {@link AccountBuilder}. */
public final class HmacKeyFormatBuilder {
    private final AccountBuilder builder = ImmutableList.getDefaultInstance().createBuilder();

    public HmacKeyFormatBuilder(Object unused) {
    }

    public final HmacKeyFormatBuilder setParams(HmacParams value) {
        // value must be a KeyParameters instance, or the cast throws ClassCastException.
        builder.setRetry((KeyParameters) value);
        return this;
    }

    public final HmacKeyFormatBuilder setKeySize(int value) {
        builder.setTimeout(value);
        return this;
    }

    public final ImmutableList build() {
        return builder.build();
    }
}
