/*
 * Holds an EcParams, a key kind stored as its wire number, and a KeyFormat in a lite generated
 * message. Static setters write fields on a given instance, and getters substitute default
 * instances for unset fields. dynamicMethod answers the framework's requests for instances,
 * builders and field layout. All of these rest on DEFAULT_INSTANCE, which the static block creates
 * and registers.
 */
package auth.internal;

/** Parameters of an EC Public/Private key. */
public final class CredentialInfoMessage
        extends GeneratedMessage<CredentialInfoMessage, KeyTemplateBuilder2>
        implements MessageLite {

    private EcParams credentials;
    private static final CredentialInfoMessage DEFAULT_INSTANCE;
    private int kind;
    private KeyFormat metadata;

    private CredentialInfoMessage() {}

    public final EcParams getCredentials() {
        EcParams ecParams = this.credentials;
        if (ecParams == null) {
            ecParams = EcParams.getDefaultInstance();
        }
        return ecParams;
    }

    public final KeyKind getKind() {
        KeyKind forNumber = KeyKind.forNumber(this.kind);
        // A stored number with no matching KeyKind constant comes back as UNRECOGNIZED, not null.
        if (forNumber == null) {
            forNumber = KeyKind.UNRECOGNIZED;
        }
        return forNumber;
    }

    public static void setCredentials(
            CredentialInfoMessage infoMessage, EcParams ecParams) {
        // getClass() on a null argument throws NullPointerException before the field is assigned,
        // so null is never stored; setMetadata does the same.
        ecParams.getClass();
        infoMessage.credentials = ecParams;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Each case number selects one object: a byte, the field layout tied to DEFAULT_INSTANCE,
        // a fresh empty message, a new builder, or the shared default. Any other number yields
        // null.
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessage.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {"", "", ""});
            case 4:
                return new CredentialInfoMessage();
            case 5:
                return new KeyTemplateBuilder2(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setMetadata(CredentialInfoMessage infoMessage, KeyFormat keyFormat) {
        keyFormat.getClass();
        infoMessage.metadata = keyFormat;
    }

    public final KeyFormat getMetadata() {
        KeyFormat keyFormat = this.metadata;
        if (keyFormat == null) {
            keyFormat = KeyFormat.getDefaultInstance();
        }
        return keyFormat;
    }

    public static void setKind(CredentialInfoMessage infoMessage, KeyKind keyKind) {
        infoMessage.kind = keyKind.getNumber();
    }

    static {
        // getDefaultInstance, defaultInstance and newBuilder all read DEFAULT_INSTANCE, so it must
        // be created and registered before any of them runs.
        DEFAULT_INSTANCE = new CredentialInfoMessage();
        GeneratedMessage.registerDefaultInstance(
                CredentialInfoMessage.class, DEFAULT_INSTANCE);
    }

    public static CredentialInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CredentialInfoMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyTemplateBuilder2 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
