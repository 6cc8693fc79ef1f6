/*
 * Protobuf-lite style message with one KeyFormatParams field, built through a shared default
 * instance that is registered at class load and a builder created from it.
 */
package auth.internal;

public final class KeyFormat extends GeneratedMessage<KeyFormat, KeyFormatBuilder> implements MessageLite {
  private static final KeyFormat DEFAULT_INSTANCE = new KeyFormat();
  private KeyFormatParams format_;

  private KeyFormat() {
  }

  public static KeyFormatBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  static {
    GeneratedMessage.registerDefaultInstance(KeyFormat.class, DEFAULT_INSTANCE);
  }

  public static void setFormat(KeyFormat message, KeyFormatParams value) {
    // Dereferencing value throws NullPointerException on null before the field is assigned.
    value.getClass();
    message.format_ = value;
  }

  @Override
  public final Object dynamicMethod(int method, Object param1, Object param2) {
    // Code 4 makes a new empty message, 5 a builder, 6 returns the shared default and 1 the byte
    // 1; codes not listed yield null.
    switch(method) {
      case 4:
        return new KeyFormat();
      case 5:
        return new KeyFormatBuilder(null);
      case 6:
        return DEFAULT_INSTANCE;
      case 1:
        return (byte)1;
      case 3:
        Object[] objects = new Object[]{""};
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      default:
        return null;
    }
  }

  public final KeyFormatParams getFormat() {
    KeyFormatParams format = this.format_;
    // An unset field reads as the KeyFormatParams default.
    return format == null ? KeyFormatParams.getDefaultInstance() : format;
  }

  public static KeyFormat getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static KeyFormat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
