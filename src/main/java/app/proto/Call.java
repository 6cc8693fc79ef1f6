package app.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Call extends GeneratedMessageLite<Call, Call.Builder> implements CallOrBuilder {
  private Call() {
    parameters_ = emptyProtobufList();
  }

  public static final int SELECTOR_FIELD_NUMBER = 1;
  private String selector_ = "";
  @Override
  public String getSelector() {
    return selector_;
  }
  @Override
  public ByteString
      getSelectorBytes() {
    return ByteString.copyFromUtf8(selector_);
  }
  private void setSelector(
      String value) {
    value.getClass();

    selector_ = value;
  }
  private void clearSelector() {

    selector_ = getDefaultInstance().getSelector();
  }
  private void setSelectorBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    selector_ = value.toStringUtf8();

  }

  public static final int PARAMETERS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<Parameter> parameters_;
  @Override
  public List<Parameter> getParametersList() {
    return parameters_;
  }
  public List<? extends RequestData>
      getParameterOrBuilderList() {
    return parameters_;
  }
  @Override
  public int getParametersCount() {
    return parameters_.size();
  }
  @Override
  public Parameter getParameters(int index) {
    return parameters_.get(index);
  }
  public RequestData getParameterOrBuilder(
      int index) {
    return parameters_.get(index);
  }
  private void ensureParametersIsMutable() {
    Internal.ProtobufList<Parameter> tmp = parameters_;
    if (!tmp.isModifiable()) {
      parameters_ =
          mutableCopy(tmp);
    }
  }

  private void setParameter(
      int index, Parameter value) {
    value.getClass();
    ensureParametersIsMutable();
    parameters_.set(index, value);
  }

  private void addParameter(Parameter value) {
    value.getClass();
    ensureParametersIsMutable();
    parameters_.add(value);
  }

  private void addParameter(
      int index, Parameter value) {
    value.getClass();
    ensureParametersIsMutable();
    parameters_.add(index, value);
  }

  private void addAllParameters(
      Iterable<? extends Parameter> values) {
    ensureParametersIsMutable();
    AbstractMessageLite.addAll(values, parameters_);
  }

  private void clearParameters() {
    parameters_ = emptyProtobufList();
  }
  private void removeParameter(int index) {
    ensureParametersIsMutable();
    parameters_.remove(index);
  }

  public static Call parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Call parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Call parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Call parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Call parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Call parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Call parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Call parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Call parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Call parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Call parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Call parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Call prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          Call, Builder>
      implements
      CallOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getSelector() {
      return instance.getSelector();
    }

    @Override
    public ByteString getSelectorBytes() {
      return instance.getSelectorBytes();
    }

    public Builder setSelector(String value) {
      copyOnWrite();
      instance.setSelector(value);
      return this;
    }

    public Builder clearSelector() {
      copyOnWrite();
      instance.clearSelector();
      return this;
    }

    public Builder setSelectorBytes(ByteString value) {
      copyOnWrite();
      instance.setSelectorBytes(value);
      return this;
    }

    @Override
    public List<Parameter> getParametersList() {
      return Collections.unmodifiableList(
          instance.getParametersList());
    }
    @Override
    public int getParametersCount() {
      return instance.getParametersCount();
    }
    @Override
    public Parameter getParameters(int index) {
      return instance.getParameters(index);
    }
    public Builder setParameter(
        int index, Parameter value) {
      copyOnWrite();
      instance.setParameter(index, value);
      return this;
    }
    public Builder setParameter(
        int index, Parameter.Builder builderForValue) {
      copyOnWrite();
      instance.setParameter(
          index, builderForValue.build());
      return this;
    }
    public Builder addParameter(Parameter value) {
      copyOnWrite();
      instance.addParameter(value);
      return this;
    }
    public Builder addParameter(
        int index, Parameter value) {
      copyOnWrite();
      instance.addParameter(index, value);
      return this;
    }
    public Builder addParameter(
        Parameter.Builder builderForValue) {
      copyOnWrite();
      instance.addParameter(builderForValue.build());
      return this;
    }
    public Builder addParameter(
        int index, Parameter.Builder builderForValue) {
      copyOnWrite();
      instance.addParameter(
          index, builderForValue.build());
      return this;
    }
    public Builder addAllParameters(
        Iterable<? extends Parameter> values) {
      copyOnWrite();
      instance.addAllParameters(values);
      return this;
    }
    public Builder clearParameters() {
      copyOnWrite();
      instance.clearParameters();
      return this;
    }
    public Builder removeParameter(int index) {
      copyOnWrite();
      instance.removeParameter(index);
      return this;
    }
  }

  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Call();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "selector_",
            "parameters_",
            Parameter.class,
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Call> tmp = PARSER;
        if (tmp == null) {
          synchronized (Call.class) {
            tmp = PARSER;
            if (tmp == null) {
              tmp =
                  new DefaultInstanceBasedParser<
                      Call>(DEFAULT_INSTANCE);
              PARSER = tmp;
            }
          }
        }
        return tmp;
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

  private static final Call DEFAULT_INSTANCE;
  static {
    Call defaultInstance = new Call();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Call.class, defaultInstance);
  }

  public static Call getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Call> PARSER;

  public static Parser<Call> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
