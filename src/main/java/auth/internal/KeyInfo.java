package auth.internal;

public final class KeyInfo extends GeneratedMessage<KeyInfo, KeyInfoBuilder> implements MessageLite {
  private static final KeyInfo DEFAULT_INSTANCE = new KeyInfo();
  private int version_;
  private ProtoRequestMessage params_;
  private KeyMessage2 keyData_;

  private KeyInfo() {
  }

  public static KeyInfoBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static KeyInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  static {
    GeneratedMessage.registerDefaultInstance(KeyInfo.class, DEFAULT_INSTANCE);
  }

  public static void setParams(KeyInfo message, ProtoRequestMessage value) {
    value.getClass();
    message.params_ = value;
  }

  public static void setKeyData(KeyInfo message, KeyMessage2 value) {
    value.getClass();
    message.keyData_ = value;
  }

  public final KeyMessage2 getKeyData() {
    KeyMessage2 keyData = this.keyData_;
    return keyData == null ? KeyMessage2.getDefaultInstanceForType() : keyData;
  }

  public static void setVersion(KeyInfo message, int value) {
    message.version_ = value;
  }

  @Override
  public final Object dynamicMethod(int method, Object param1, Object param2) {
    switch(method) {
      case 4:
        return new KeyInfo();
      case 5:
        return new KeyInfoBuilder(null);
      case 6:
        return DEFAULT_INSTANCE;
      case 1:
        return (byte)1;
      case 3:
        Object[] objects = new Object[]{"version_", "params_", "keyData_"};
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\t\u0003\t", objects);
      default:
        return null;
    }
  }

  public final ProtoRequestMessage getParams() {
    ProtoRequestMessage params = this.params_;
    return params == null ? ProtoRequestMessage.getDefaultInstance() : params;
  }

  public static KeyInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final int getVersion() {
    return this.version_;
  }
}
