package app.collections;

import java.nio.ByteBuffer;

import app.collect.n1_2;

public final class ExistenceFilter extends
    jb.v_2<ExistenceFilter, ExistenceFilter.Builder> implements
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
      throws jb.c0_2 {
    return jb.v_2.jk(
        DEFAULT_INSTANCE, data);
  }
  public static ExistenceFilter parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws jb.c0_2 {
    return jb.v_2.kk(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExistenceFilter parseFrom(
      com.google.protobuf.ByteString data)
      throws jb.c0_2 {
    return jb.v_2.dk(
        DEFAULT_INSTANCE, data);
  }
  public static ExistenceFilter parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws jb.c0_2 {
    return jb.v_2.ek(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExistenceFilter parseFrom(byte[] data)
      throws jb.c0_2 {
    return jb.v_2.lk(
        DEFAULT_INSTANCE, data);
  }
  public static ExistenceFilter parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws jb.c0_2 {
    return jb.v_2.mk(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExistenceFilter parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return jb.v_2.hk(
        DEFAULT_INSTANCE, input);
  }
  public static ExistenceFilter parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return jb.v_2.ik(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExistenceFilter parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return jb.v_2.bk(
        DEFAULT_INSTANCE, input);
  }
  public static ExistenceFilter parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return jb.v_2.ck(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExistenceFilter parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return jb.v_2.fk(
        DEFAULT_INSTANCE, input);
  }
  public static ExistenceFilter parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return jb.v_2.gk(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.wj();
  }
  public static Builder newBuilder(ExistenceFilter prototype) {
    return (Builder) DEFAULT_INSTANCE.xj(prototype);
  }

  public static final class Builder extends
      jb.v_2.if__2<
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
      Sj();
      ExistenceFilter.setTargetId(instance, value);
      return this;
    }
    public Builder clearTargetId() {
      Sj();
      ExistenceFilter.clearTargetId(instance);
      return this;
    }

    @Override
    public int getCount() {
      return instance.getCount();
    }
    public Builder setCount(int value) {
      Sj();
      ExistenceFilter.setCount(instance, value);
      return this;
    }
    public Builder clearCount() {
      Sj();
      ExistenceFilter.clearCount(instance);
      return this;
    }

  }
  // Answers the message runtime's generic requests for this type.
  @Override
  public final Object Aj(
      jb.v_2.this__2 method,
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
        return jb.v_2.Yj(
            DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        n1_2<ExistenceFilter> parser = PARSER;
        if (parser == null) {
          synchronized (ExistenceFilter.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new jb.v_2.for__2<ExistenceFilter>(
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
    jb.v_2.uk(
        ExistenceFilter.class, DEFAULT_INSTANCE);
  }

  public static ExistenceFilter getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile n1_2<ExistenceFilter> PARSER;

  public static n1_2<ExistenceFilter> parser() {
    return DEFAULT_INSTANCE.ri();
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
