package auth.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A keyset: the id of the primary key and the keys. */
public final class OutputStream2 extends GeneratedMessage<OutputStream2, OutputStream2Builder> implements MessageLite {
    private static final OutputStream2 DEFAULT_INSTANCE;
    private int primaryKeyId_;
    private List<KeysetKey> key_ = Collections.emptyList();

    static {
        DEFAULT_INSTANCE = new OutputStream2();
        GeneratedMessage.registerDefaultInstance(OutputStream2.class, DEFAULT_INSTANCE);
    }

    private OutputStream2() {
    }

    public static OutputStream2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OutputStream2Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static OutputStream2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void setPrimaryKeyId(OutputStream2 message, int value) {
        message.primaryKeyId_ = value;
    }

    public static void addKey(OutputStream2 message, KeysetKey value) {
        value.getClass();
        if (!(message.key_ instanceof ArrayList)) {
            message.key_ = new ArrayList<>(message.key_);
        }
        message.key_.add(value);
    }

    public final int getPrimaryKeyId() {
        return primaryKeyId_;
    }

    public final KeysetKey getKey(int index) {
        return key_.get(index);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u000b\u0002\u001b", new Object[] {"primaryKeyId_", "key_", KeysetKey.class});
            case 4:
                return new OutputStream2();
            case 5:
                return new OutputStream2Builder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
