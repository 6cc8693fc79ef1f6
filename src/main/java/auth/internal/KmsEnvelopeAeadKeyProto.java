/*
 * Protobuf-style message holding a KeyConfig and an int flags value, built through
 * KmsEnvelopeAeadKeyProtoBuilder or parsed from bytes. A single default instance is registered
 * when the class loads, and dynamicMethod answers the numeric requests that MessageBuilder and
 * GeneratedMessage make.
 */
package auth.internal;

public final class KmsEnvelopeAeadKeyProto extends GeneratedMessage<KmsEnvelopeAeadKeyProto, KmsEnvelopeAeadKeyProtoBuilder> implements MessageLite {
    private KeyConfig config;
    private int flags;
    private static final KmsEnvelopeAeadKeyProto DEFAULT_INSTANCE = new KmsEnvelopeAeadKeyProto();
    private KmsEnvelopeAeadKeyProto() {
    }

    public static void setConfig(KmsEnvelopeAeadKeyProto key, KeyConfig config) {
        // getClass forces a NullPointerException on a null config, so this setter never stores
        // null.
        config.getClass();
        key.config = config;
    }

    public static KmsEnvelopeAeadKeyProtoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFlags(KmsEnvelopeAeadKeyProto key, int flags) {
        key.flags = flags;
    }

    public static KmsEnvelopeAeadKeyProto parseFrom(ByteString byteString, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // Parses against the default instance and casts the result back to this type; bad bytes
        // throw InvalidProtocolBufferException.
        Object partialFrom = GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, registry);
        return (KmsEnvelopeAeadKeyProto) partialFrom;
    }

    static {

        GeneratedMessage.registerDefaultInstance(KmsEnvelopeAeadKeyProto.class, DEFAULT_INSTANCE);
    }

    public static KmsEnvelopeAeadKeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg, Object arg2) {
        Object object;
        // Codes are used as given: 1 returns the byte 1, 3 the message info, 4 a new empty message
        // (MessageBuilder uses this for its working copy), 5 a new builder and 6 the shared
        // default; 2 and any other code return null.
        switch(method) {
            case 1:
                object = (byte)1;
                return object;
            case 3:
                object = new Object[]{"", ""};
                object = GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", (Object[])object);
                return object;
            case 4:
                object = new KmsEnvelopeAeadKeyProto();
                return object;
            case 5:
                object = new KmsEnvelopeAeadKeyProtoBuilder(null);
                return object;
            case 6:
                return DEFAULT_INSTANCE;
            default:
            object = null;
        }

        return object;
    }

    public final KeyConfig getConfig() {
        KeyConfig config = this.config;
        // An unset config reads as KeyConfig's default instance instead of null.
        if (config == null) {
            return KeyConfig.getDefaultInstance();
        }
        return config;
    }

    public final int getFlags() {
        return flags;
    }
}
