/*
 * Fluent builder that appends CredentialInfoMessage entries to a ServiceConnector message, one per
 * addOptions call. If isBuilt is set, the first add after a build calls makeMutableCopy and clears
 * the flag, so later adds skip the copy.
 */
package auth.internal;

public final class OptionsBuilder extends MessageBuilder<ServiceConnector, OptionsBuilder> implements MessageLite {
    public OptionsBuilder(OrdinalMapB ordinalMapB) {
        super(ServiceConnector.getDefaultInstance());
    }

    private OptionsBuilder() {
        super(ServiceConnector.getDefaultInstance());
    }

    public final OptionsBuilder addOptions(CredentialInfoMessage credentialInfoMessage) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        ServiceConnector.addOption(this.message, credentialInfoMessage);
        return this;
    }
}
