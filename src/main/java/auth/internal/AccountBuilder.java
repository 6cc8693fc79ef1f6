/*
 * Fluent builder that fills an ImmutableList message through that class's static setters and
 * returns itself so calls chain. Each setter first checks isBuilt; if it is set, the setter calls
 * makeMutableCopy and clears the flag, so after a build only the first setter makes a copy.
 */
package auth.internal;

public final class AccountBuilder extends MessageBuilder<ImmutableList, AccountBuilder> implements MessageLite {
    public AccountBuilder(OrdinalMapC ordinalMapC) {
        super(ImmutableList.getDefaultInstance());
    }

    private AccountBuilder() {
        super(ImmutableList.getDefaultInstance());
    }

    public final AccountBuilder setTimeout(int i) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        ImmutableList.setTimeoutValue(this.message, i);
        return this;
    }

    public final AccountBuilder setRetry(KeyParameters keyParameters) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        ImmutableList.setRetryValue(this.message, keyParameters);
        return this;
    }
}
