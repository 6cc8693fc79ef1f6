package app.collections;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The options message of DatabaseConfig. The tree holds none of its fields; Limit, Kind and Mode
 * are the types ConfigListOrBuilder names.
 */
public final class ConnectionOptions extends GeneratedMessageLite<ConnectionOptions, ConnectionOptions.Builder> {
  private static final ConnectionOptions DEFAULT_INSTANCE = new ConnectionOptions();
  private static volatile Parser<ConnectionOptions> PARSER;

  static {
    registerDefaultInstance(ConnectionOptions.class, DEFAULT_INSTANCE);
  }

  private ConnectionOptions() {}

  public static ConnectionOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder(ConnectionOptions prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ConnectionOptions, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static final class Limit {}

  public enum Kind {}

  public enum Mode {}

  @Override
  protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ConnectionOptions();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        if (PARSER == null) {
          synchronized (ConnectionOptions.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }
}
