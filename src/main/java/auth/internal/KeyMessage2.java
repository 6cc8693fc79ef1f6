package auth.internal;

public final class KeyMessage2 extends GeneratedMessage<KeyMessage2, KeyMessage2Builder> implements MessageLite {
  private static final KeyMessage2 DEFAULT_INSTANCE = new KeyMessage2();
  private int version_;
  private ByteString keyBytes_ = ByteString.EMPTY;
  private KeyParameters params_;

  private KeyMessage2() {
  }

  public static KeyMessage2Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static KeyMessage2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  static {
    GeneratedMessage.registerDefaultInstance(KeyMessage2.class, DEFAULT_INSTANCE);
  }

  public static void setKeyBytes(KeyMessage2 message, ByteString value) {
    message.keyBytes_ = value;
  }

  public static void setParams(KeyMessage2 message, KeyParameters value) {
    value.getClass();
    message.params_ = value;
  }

  public static void clearVersion(KeyMessage2 message, int value) {
    message.version_ = 0;
  }

  @Override
  public final Object dynamicMethod(int method, Object param1, Object param2) {
    switch(method) {
      case 4:
        return new KeyMessage2();
      case 5:
        return new KeyMessage2Builder(null);
      case 6:
        return DEFAULT_INSTANCE;
      case 1:
        return (byte)1;
      case 3:
        Object[] objects = new Object[]{"version_", "params_", "keyBytes_"};
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\t\u0003\n", objects);
      default:
        return null;
    }
  }

  public static KeyMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final ByteString getKeyBytes() {
    return this.keyBytes_;
  }

  public static KeyMessage2 getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public final KeyParameters getParams() {
    KeyParameters params = this.params_;
    return params == null ? KeyParameters.getDefaultInstance() : params;
  }

  public final int getVersion() {
    return this.version_;
  }
}
