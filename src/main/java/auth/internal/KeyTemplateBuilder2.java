/*
 * Edits a CredentialInfoMessage that starts as the default instance. Each setter writes one field
 * through a static helper and returns this, so calls can be chained.
 */
package auth.internal;

public final class KeyTemplateBuilder2 extends MessageBuilder<CredentialInfoMessage, KeyTemplateBuilder2> implements LiteMessage {
    private KeyTemplateBuilder2() {
        super(CredentialInfoMessage.defaultInstance());
    }

    public final KeyTemplateBuilder2 addKeyTemplate(KeyFormat keyTemplate) {
        // After a build, the setter first calls makeMutableCopy and clears isBuilt, so a run of
        // setters copies only once per build.
        if (isBuilt) {
            makeMutableCopy();
            isBuilt = false;
        }
        CredentialInfoMessage.setMetadata(message, keyTemplate);
        return this;
    }

    public final KeyTemplateBuilder2 addFormat(KeyKind value) {
        if (isBuilt) {
            makeMutableCopy();
            isBuilt = false;
        }
        CredentialInfoMessage.setKind(message, value);
        return this;
    }

    public final KeyTemplateBuilder2 addParams(EcParams value) {
        if (isBuilt) {
            makeMutableCopy();
            isBuilt = false;
        }
        CredentialInfoMessage.setCredentials(message, value);
        return this;
    }

    public KeyTemplateBuilder2(TemplateBuilderKey key) {
        super(CredentialInfoMessage.defaultInstance());
    }
}
