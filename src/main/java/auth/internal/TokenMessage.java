/*
 * Lite generated message that holds a TokenValue and an integer expiresIn. Static helpers change a
 * given instance, and getToken returns the default TokenValue while the token is unset.
 * dynamicMethod hands the framework new instances, a builder, the field layout or the default.
 * parseFrom decodes bytes against DEFAULT_INSTANCE, which the static block sets up.
 */
package auth.internal;

public final class TokenMessage extends GeneratedMessage<TokenMessage, TokenMessageBuilder> implements MessageLite {
    private static final TokenMessage DEFAULT_INSTANCE;
    private TokenValue token;
    private int expiresIn;

    private TokenMessage() {
    }

    public static void setToken(TokenMessage tokenMessage, TokenValue token) {
        // A null token throws NullPointerException here, so the field is either unset or non-null.
        token.getClass();
        tokenMessage.token = token;
    }

    public static void clearExpiresIn(TokenMessage tokenMessage, int expiresIn) {
        // The int argument is ignored; expiresIn always becomes 0, which getExpiresIn then
        // reports.
        tokenMessage.expiresIn = 0;
    }

    public final TokenValue getToken() {
        return this.token == null ? TokenValue.getDefaultInstance() : this.token;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 4:
                return new TokenMessage();
            case 5:
                return new TokenMessageBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new TokenMessage();
        GeneratedMessage.registerDefaultInstance(TokenMessage.class, DEFAULT_INSTANCE);
    }

    public final int getExpiresIn() {
        return this.expiresIn;
    }

    public static TokenMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TokenMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static TokenMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
