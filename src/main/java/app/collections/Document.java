package app.collections;

import app.collect.n1_2;

/**
 * The current_document message of DocumentsTarget. The tree holds none of its fields; TypeCase is
 * the type DocumentsTargetOrBuilder names.
 */
public final class Document extends jb.v_2<Document, Document.Builder> {
  private static final Document DEFAULT_INSTANCE = new Document();
  private static volatile n1_2<Document> PARSER;

  static {
    jb.v_2.uk(Document.class, DEFAULT_INSTANCE);
  }

  private Document() {}

  public static Document getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilderFrom(Document prototype) {
    return DEFAULT_INSTANCE.xj(prototype);
  }

  public static final class Builder extends jb.v_2.if__2<Document, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public enum TypeCase {}

  @Override
  public final Object Aj(jb.v_2.this__2 method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new Document();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return jb.v_2.Yj(DEFAULT_INSTANCE, "\u0000\u0000", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        if (PARSER == null) {
          synchronized (Document.class) {
            if (PARSER == null) {
              PARSER = new jb.v_2.for__2<>(DEFAULT_INSTANCE);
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
