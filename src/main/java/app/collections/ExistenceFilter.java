package app.collections;

import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

public final class ExistenceFilter extends
    com.google.protobuf.GeneratedMessageLite<ExistenceFilter, ExistenceFilter.Builder> implements
    ExistenceFilterOrBuilder {
  private ExistenceFilter() {}
  public static final int TARGET_ID_FIELD_NUMBER = 1;
  private int targetId_;
  @Override
  public int getTargetId() {
    return targetId_;
  }
  private void setTargetId(int value) {
    
    targetId_ = value;
  }
  private void clearTargetId() {
    
    targetId_ = 0;
  }

  public static final int COUNT_FIELD_NUMBER = 2;
  private int count_;
  @Override
  public int getCount() {
    return count_;
  }
  private void setCount(int value) {
    
    count_ = value;
   
  }
  private void clearCount() {
    
    count_ = 0;
  }

  public static ExistenceFilter parseFrom(
      ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ExistenceFilter parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExistenceFilter parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ExistenceFilter parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExistenceFilter parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ExistenceFilter parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExistenceFilter parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ExistenceFilter parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExistenceFilter parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ExistenceFilter parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExistenceFilter parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ExistenceFilter parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ExistenceFilter prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ExistenceFilter, Builder> implements
      ExistenceFilterOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getTargetId() {
      return instance.getTargetId();
    }
    public Builder setTargetId(int value) {
      copyOnWrite();
      ExistenceFilter.setTargetId(instance, value);
      return this;
    }
    public Builder clearTargetId() {
      copyOnWrite();
      ExistenceFilter.clearTargetId(instance);
      return this;
    }

    @Override
    public int getCount() {
      return instance.getCount();
    }
    public Builder setCount(int value) {
      copyOnWrite();
      ExistenceFilter.setCount(instance, value);
      return this;
    }
    public Builder clearCount() {
      copyOnWrite();
      ExistenceFilter.clearCount(instance);
      return this;
    }

  }
  // Answers the message runtime's generic requests for this type.
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ExistenceFilter();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "targetId_",
          "count_",
        };
        String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004";
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ExistenceFilter> parser = PARSER;
        if (parser == null) {
          synchronized (ExistenceFilter.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<ExistenceFilter>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ExistenceFilter DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ExistenceFilter();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ExistenceFilter.class, DEFAULT_INSTANCE);
  }

  public static ExistenceFilter getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ExistenceFilter> PARSER;

  public static Parser<ExistenceFilter> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  public static void setTargetId(ExistenceFilter message, int value){
    message.setTargetId(value);
  }
  public static void clearTargetId(ExistenceFilter message){
    message.clearTargetId();
  }

  public static void clearCount(ExistenceFilter message){
    message.clearCount();
  }

  public static void setCount(ExistenceFilter message, int value){
    message.setCount(value);
  }
}
