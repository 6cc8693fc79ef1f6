package app.collections;

import com.google.protobuf.Parser;

/**
 * The current_document message of DocumentsTarget. The tree holds none of its fields; TypeCase is
 * the type DocumentsTargetOrBuilder names.
 */
public final class Document extends com.google.protobuf.GeneratedMessageLite<Document, Document.Builder> {
  private static final Document DEFAULT_INSTANCE = new Document();
  private static volatile Parser<Document> PARSER;

  static {
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Document.class, DEFAULT_INSTANCE);
  }

  private Document() {}

  public static Document getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilderFrom(Document prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Document, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public enum TypeCase {}

  @Override
  public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new Document();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        if (PARSER == null) {
          synchronized (Document.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
