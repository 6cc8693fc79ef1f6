package app.collect;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The part of google/protobuf/descriptor.proto that app.rpc.MethodExtensions extends, which
 * protobuf-javalite does not ship: MethodOptions, here holding only its extensions.
 */
public final class DescriptorProtos {
  private DescriptorProtos() {}

  public static final class MethodOptions
      extends GeneratedMessageLite.ExtendableMessage<MethodOptions, MethodOptions.Builder> {
    private static final MethodOptions DEFAULT_INSTANCE = new MethodOptions();
    private static volatile Parser<MethodOptions> PARSER;

    static {
      registerDefaultInstance(MethodOptions.class, DEFAULT_INSTANCE);
    }

    private byte memoizedIsInitialized = 2;

    private MethodOptions() {}

    public static MethodOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder
        extends GeneratedMessageLite.ExtendableBuilder<MethodOptions, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new MethodOptions();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          if (PARSER == null) {
            synchronized (MethodOptions.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }
  }
}
