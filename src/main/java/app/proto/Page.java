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

public final class Page extends GeneratedMessageLite<Page, Page.Builder> implements PageOrBuilder {
  private Page() {
    subpages_ = emptyProtobufList();
  }

  public static final int NAME_FIELD_NUMBER = 1;
  private String name_ = "";
  @Override
  public String getName() {
    return name_;
  }
  @Override
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  private void setName(
      String value) {
    value.getClass();

    name_ = value;
  }
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  private void setNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();

  }

  public static final int CONTENT_FIELD_NUMBER = 2;
  private String content_ = "";
  @Override
  public String getContent() {
    return content_;
  }
  @Override
  public ByteString
      getContentBytes() {
    return ByteString.copyFromUtf8(content_);
  }
  private void setContent(
      String value) {
    value.getClass();

    content_ = value;
  }
  private void clearContent() {

    content_ = getDefaultInstance().getContent();
  }
  private void setContentBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();

  }

  public static final int SUBPAGES_FIELD_NUMBER = 3;
  private Internal.ProtobufList<Page> subpages_;
  @Override
  public List<Page> getSubpagesList() {
    return subpages_;
  }
  public List<? extends PageOrBuilder>
      getSubpagesOrBuilderList() {
    return subpages_;
  }
  @Override
  public int getSubpagesCount() {
    return subpages_.size();
  }
  @Override
  public Page getSubpages(int index) {
    return subpages_.get(index);
  }
  public PageOrBuilder getSubpagesOrBuilder(
      int index) {
    return subpages_.get(index);
  }
  private void ensureSubpagesIsMutable() {
    Internal.ProtobufList<Page> tmp = subpages_;
    if (!tmp.isModifiable()) {
      subpages_ =
          mutableCopy(tmp);
    }
  }

  private void setSubpages(
      int index, Page value) {
    value.getClass();
    ensureSubpagesIsMutable();
    subpages_.set(index, value);
  }

  private void addSubpages(Page value) {
    value.getClass();
    ensureSubpagesIsMutable();
    subpages_.add(value);
  }

  private void addSubpages(
      int index, Page value) {
    value.getClass();
    ensureSubpagesIsMutable();
    subpages_.add(index, value);
  }

  private void addAllSubpages(
      Iterable<? extends Page> values) {
    ensureSubpagesIsMutable();
    AbstractMessageLite.addAll(values, subpages_);
  }

  private void clearSubpages() {
    subpages_ = emptyProtobufList();
  }
  private void removeSubpages(int index) {
    ensureSubpagesIsMutable();
    subpages_.remove(index);
  }

  public static Page parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Page parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Page parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Page parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Page parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Page parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Page parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Page parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Page parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Page parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Page parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Page parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Page prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          Page, Builder>
      implements
      PageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getName() {
      return instance.getName();
    }

    @Override
    public ByteString getNameBytes() {
      return instance.getNameBytes();
    }

    public Builder setName(String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }

    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }

    public Builder setNameBytes(ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    @Override
    public String getContent() {
      return instance.getContent();
    }

    @Override
    public ByteString getContentBytes() {
      return instance.getContentBytes();
    }

    public Builder setContent(String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }

    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }

    public Builder setContentBytes(ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }

    @Override
    public List<Page> getSubpagesList() {
      return Collections.unmodifiableList(
          instance.getSubpagesList());
    }
    @Override
    public int getSubpagesCount() {
      return instance.getSubpagesCount();
    }
    @Override
    public Page getSubpages(int index) {
      return instance.getSubpages(index);
    }
    public Builder setSubpages(
        int index, Page value) {
      copyOnWrite();
      instance.setSubpages(index, value);
      return this;
    }
    public Builder setSubpages(
        int index, Page.Builder builderForValue) {
      copyOnWrite();
      instance.setSubpages(
          index, builderForValue.build());
      return this;
    }
    public Builder addSubpages(Page value) {
      copyOnWrite();
      instance.addSubpages(value);
      return this;
    }
    public Builder addSubpages(
        int index, Page value) {
      copyOnWrite();
      instance.addSubpages(index, value);
      return this;
    }
    public Builder addSubpages(
        Page.Builder builderForValue) {
      copyOnWrite();
      instance.addSubpages(builderForValue.build());
      return this;
    }
    public Builder addSubpages(
        int index, Page.Builder builderForValue) {
      copyOnWrite();
      instance.addSubpages(
          index, builderForValue.build());
      return this;
    }
    public Builder addAllSubpages(
        Iterable<? extends Page> values) {
      copyOnWrite();
      instance.addAllSubpages(values);
      return this;
    }
    public Builder clearSubpages() {
      copyOnWrite();
      instance.clearSubpages();
      return this;
    }
    public Builder removeSubpages(int index) {
      copyOnWrite();
      instance.removeSubpages(index);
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
        return new Page();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "name_",
            "content_",
            "subpages_",
            Page.class,
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Page> tmp = PARSER;
        if (tmp == null) {
          synchronized (Page.class) {
            tmp = PARSER;
            if (tmp == null) {
              tmp =
                  new DefaultInstanceBasedParser<
                      Page>(DEFAULT_INSTANCE);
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

  private static final Page DEFAULT_INSTANCE;
  static {
    Page defaultInstance = new Page();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Page.class, defaultInstance);
  }

  public static Page getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Page> PARSER;

  public static Parser<Page> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
