/*
 * Lite message with two int fields, revision_ and version_, and one default instance that is built
 * and registered when the class loads. newBuilder and parseFrom start from that instance, and
 * setVersion writes the field directly on a given message. dynamicMethod answers the base class's
 * numbered requests.
 */
package auth.internal;

public final class VersionInfo extends GeneratedMessage<VersionInfo, KeyTemplateBuilder> implements MessageLite {
    private static final VersionInfo DEFAULT_INSTANCE;
    private int revision_;
    private int version_;

    static {
        VersionInfo versionInfo = new VersionInfo();
        DEFAULT_INSTANCE = versionInfo;
        GeneratedMessage.registerDefaultInstance(VersionInfo.class, versionInfo);
    }

    private VersionInfo() {
    }

    public static KeyTemplateBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    @Override // auth.internal.GeneratedMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Shifted to 0-based: codes 1, 3, 4, 5 and 6 return a byte 1, the message info, a new
        // VersionInfo, a KeyTemplateBuilder and the default instance. Code 2 and any other code
        // return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (i2 == 3) {
            return new VersionInfo();
        }
        if (i2 == 4) {
            return new KeyTemplateBuilder(null);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes straight into the given message without copying; passing DEFAULT_INSTANCE would
     * change the default that newBuilder and parseFrom start from.
     */
    public static void setVersion(VersionInfo versionInfo, int version) {
        versionInfo.version_ = version;
    }

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return this.version_;
    }
}
