package app.collections;

import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

public final class DocumentsTarget extends com.google.protobuf.GeneratedMessageLite<
    DocumentsTarget, DocumentsTarget.Builder> implements
    ByteStringValue {
  private DocumentsTarget() {
    name_ = "";
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_;
  @Override
  public String getName() {
    return name_;
  }
  @Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }

  private void setName(String value) {
    value.getClass()
    ;

    name_ = value;
  }

  private void clearName() {

    name_ = getDefaultInstance().getName();
  }

  // Rejects bytes that are not valid UTF-8 before storing them as the name.
  private void setNameBytes(com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static final int CURRENT_DOCUMENT_FIELD_NUMBER = 2;
  private Document currentDocument_;
  @Override
  public boolean hasCurrentDocument2() {
    return currentDocument_ != null;
  }
  @Override
  public Document getCurrentDocument() {
    return currentDocument_ == null ? Document.getDefaultInstance() : currentDocument_;
  }
  private void setCurrentDocumentInternal(Document value) {
    value.getClass();
    currentDocument_ = value;

  }
  // Merges into the current value unless it is unset or the default instance.
  private void mergeCurrentDocumentInternal(Document value) {
    value.getClass();
    if (currentDocument_ != null &&
        currentDocument_ != Document.getDefaultInstance()) {
      currentDocument_ =
        Document.newBuilderFrom(currentDocument_).mergeFrom(value)
            .buildPartial();
    } else {
      currentDocument_ = value;
    }

  }
  private void resetCurrentDocument() {
    currentDocument_ = null;
  }

  public static DocumentsTarget parseFrom(
      ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DocumentsTarget parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DocumentsTarget parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DocumentsTarget parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DocumentsTarget parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DocumentsTarget parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DocumentsTarget parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DocumentsTarget parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DocumentsTarget parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DocumentsTarget parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DocumentsTarget parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DocumentsTarget parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DocumentsTarget prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DocumentsTarget, Builder> implements
      ByteStringValue {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public String getName() {
      return instance.getName();
    }
    @Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    public Builder setName(
        String value) {
      copyOnWrite();
      DocumentsTarget.setNameOf(instance, value);
      return this;
    }
    public Builder clearName() {
      copyOnWrite();
      DocumentsTarget.clearNameOf(instance);
      return this;
    }
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      DocumentsTarget.setNameBytesOf(instance, value);
      return this;
    }

    @Override
    public boolean hasCurrentDocument2() {
      return instance.hasCurrentDocument2();
    }

    @Override
    public Document getCurrentDocument() {
      return instance.getCurrentDocument();
    }
    public Builder setCurrentDocument(Document value) {
      copyOnWrite();
      DocumentsTarget.setCurrentDocument(instance,value);
      return this;
    }
    public Builder setCurrentDocumentBuilder(
        Document.Builder value) {
      copyOnWrite();
      DocumentsTarget.setCurrentDocument(instance, value.build());
      return this;
    }
    public Builder mergeCurrentDocument(Document value) {
      copyOnWrite();
      DocumentsTarget.mergeCurrentDocument(instance, value);
      return this;
    }
    public Builder clearCurrentDocument() {
      copyOnWrite();
      DocumentsTarget.clearCurrentDocument(instance);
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
        return new DocumentsTarget();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "name_",
          "currentDocument_",
        };
        String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\t";
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DocumentsTarget> parser = PARSER;
        if (parser == null) {
          synchronized (DocumentsTarget.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<DocumentsTarget>(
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


  private static final DocumentsTarget DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DocumentsTarget();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DocumentsTarget.class, DEFAULT_INSTANCE);
  }

  public static DocumentsTarget getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DocumentsTarget> PARSER;

  public static Parser<DocumentsTarget> parser() {
    return DEFAULT_INSTANCE.getParserForType(); 
  }
  public static void setCurrentDocument(DocumentsTarget message, Document value){
    message.setCurrentDocumentInternal(value);
  }

  public static void mergeCurrentDocument(DocumentsTarget message, Document value){
    message.mergeCurrentDocumentInternal(value);
  }

  public static void clearCurrentDocument(DocumentsTarget message){
    message.resetCurrentDocument();
  }

  public static void setNameOf(DocumentsTarget message, String value){
    message.setName(value);
  }

  public static void clearNameOf(DocumentsTarget message){
    message.clearName();
  }

  public static void setNameBytesOf(DocumentsTarget message, com.google.protobuf.ByteString value){
    message.setNameBytes(value);
  }
}
