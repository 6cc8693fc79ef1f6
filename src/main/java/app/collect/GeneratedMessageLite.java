package app.collect;

/** The runtime's GeneratedMessageLite, as the messages name it. */
public abstract class GeneratedMessageLite<
        MessageType extends com.google.protobuf.GeneratedMessageLite<MessageType, BuilderType>,
        BuilderType extends com.google.protobuf.GeneratedMessageLite.Builder<MessageType, BuilderType>>
    extends com.google.protobuf.GeneratedMessageLite<MessageType, BuilderType> {

  public abstract static class Builder<
          MessageType extends com.google.protobuf.GeneratedMessageLite<MessageType, BuilderType>,
          BuilderType extends com.google.protobuf.GeneratedMessageLite.Builder<MessageType, BuilderType>>
      extends com.google.protobuf.GeneratedMessageLite.Builder<MessageType, BuilderType> {
    protected Builder(MessageType defaultInstance) {
      super(defaultInstance);
    }
  }
}
