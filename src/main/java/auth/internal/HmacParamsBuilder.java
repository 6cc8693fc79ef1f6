/*
 * Collects a hash type and a tag size on a builder taken from the KeyParameters default instance;
 * build returns the resulting KeyParameters.
 */
package auth.internal;

/** Builds HMAC parameters through their {@link OutputPrefixBuilder}. */
public final class HmacParamsBuilder {
    private final OutputPrefixBuilder builder = KeyParameters.getDefaultInstance().createBuilder();

    public HmacParamsBuilder(Object unused) {
    }

    public final HmacParamsBuilder setHash(HashType value) {
        builder.addOutputPrefix(value);
        return this;
    }

    /**
     * No range is checked here; tag sizes are checked by HmacKeyValidator.
     */
    public final HmacParamsBuilder setTagSize(int value) {
        builder.setVersion(value);
        return this;
    }

    public final KeyParameters build() {
        return builder.build();
    }
}
