/*
 * Deprecated protobuf-style message with name, type URL, value and enabled fields, whose generic
 * operations all go through dynamicMethod. A single default instance is created and registered
 * with GeneratedMessage when the class loads.
 */
package auth.internal;

@Deprecated
public final class KeyTemplateProto
        extends GeneratedMessage<KeyTemplateProto, KeyTemplateProtoBuilder> implements MessageLite {
    private int bitField;
    private String typeUrl;
    private String value;
    private boolean enabled;
    private String name;

    /**
     * Strings start empty rather than null.
     */
    private KeyTemplateProto() {
        this.name = "";
        this.typeUrl = "";
        this.value = "";
    }

    @Override
    public final Object dynamicMethod(int techMethodId, Object arg, Object arg2) {
        // Codes are shifted down by one: 1 yields the byte 1, 3 the message info, 4 a new empty
        // message, 5 a new builder and 6 the shared default; 2 and any other code yield null.
        switch (techMethodId - 1) {
            case 0:
                Object proto = (byte) 1;
                return proto;
            case 1:
                break;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                proto = GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
                return proto;
            case 3:
                proto = new KeyTemplateProto();
                return proto;
            case 4:
                proto = new KeyTemplateProtoBuilder(null);
                return proto;
            case 5:
                return DEFAULT_INSTANCE;
        }

        return null;
    }

    public static KeyTemplateProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final KeyTemplateProto DEFAULT_INSTANCE = new KeyTemplateProto();

    static {
        GeneratedMessage.registerDefaultInstance(KeyTemplateProto.class, DEFAULT_INSTANCE);
    }
}
