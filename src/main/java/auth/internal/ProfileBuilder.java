/*
 * Fluent builder for a Buildable message with four setters: a name string, a HashType endpoint, an
 * int retry count and a Variant target, each written through Buildable's static setters. Each
 * setter calls makeMutableCopy when isBuilt is set and then clears the flag, so after a build only
 * the first setter copies. The setters return this and can chain in any order.
 */
package auth.internal;

public final class ProfileBuilder extends MessageBuilder<Buildable, ProfileBuilder> implements MessageLite {
    public ProfileBuilder(EnumOrdinalMap2 enumOrdinalMap2) {
        super(Buildable.getDefaultInstance());
    }

    private ProfileBuilder() {
        super(Buildable.getDefaultInstance());
    }

    public final ProfileBuilder setName(String str) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        Buildable.setNameValue(this.message, str);
        return this;
    }

    public final ProfileBuilder setEndpoint(HashType hashType) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        Buildable.setEndpointValue(this.message, hashType);
        return this;
    }

    public final ProfileBuilder setRetryCount(int i) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        Buildable.setRetryCountValue(this.message, i);
        return this;
    }

    public final ProfileBuilder setTarget(Variant variant) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        Buildable.setTargetValue(this.message, variant);
        return this;
    }
}
