package app.collect;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

/** The runtime's GeneratedMessageLite under the names PropertyList calls. */
public abstract class AbstractMessage<
        MessageType extends com.google.protobuf.GeneratedMessageLite<MessageType, BuilderType>,
        BuilderType extends com.google.protobuf.GeneratedMessageLite.Builder<MessageType, BuilderType>>
    extends com.google.protobuf.GeneratedMessageLite<MessageType, BuilderType> {

  // The parsers that refuse malformed input with this package's exception.
  protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteBuffer data) throws InvalidMessageException {
    try {
      return GeneratedMessageLite.parseFrom(defaultInstance, data);
    } catch (InvalidProtocolBufferException e) {
      throw new InvalidMessageException(e);
    }
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteBuffer data, ExtensionRegistryLite registry) throws InvalidMessageException {
    try {
      return GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
    } catch (InvalidProtocolBufferException e) {
      throw new InvalidMessageException(e);
    }
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteString data) throws InvalidMessageException {
    try {
      return GeneratedMessageLite.parseFrom(defaultInstance, data);
    } catch (InvalidProtocolBufferException e) {
      throw new InvalidMessageException(e);
    }
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteString data, ExtensionRegistryLite registry) throws InvalidMessageException {
    try {
      return GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
    } catch (InvalidProtocolBufferException e) {
      throw new InvalidMessageException(e);
    }
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, byte[] data) throws InvalidMessageException {
    try {
      return GeneratedMessageLite.parseFrom(defaultInstance, data);
    } catch (InvalidProtocolBufferException e) {
      throw new InvalidMessageException(e);
    }
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, byte[] data, ExtensionRegistryLite registry) throws InvalidMessageException {
    try {
      return GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
    } catch (InvalidProtocolBufferException e) {
      throw new InvalidMessageException(e);
    }
  }

  public abstract static class AbstractBuilder<
          MessageType extends com.google.protobuf.GeneratedMessageLite<MessageType, BuilderType>,
          BuilderType extends com.google.protobuf.GeneratedMessageLite.Builder<MessageType, BuilderType>>
      extends com.google.protobuf.GeneratedMessageLite.Builder<MessageType, BuilderType> {
    protected AbstractBuilder(MessageType defaultInstance) {
      super(defaultInstance);
    }

    protected final void ensureMutable() {
      copyOnWrite();
    }
  }

  public static class DefaultInstanceParser<T extends com.google.protobuf.GeneratedMessageLite<T, ?>>
      extends DefaultInstanceBasedParser<T> implements MessageParser<T> {
    public DefaultInstanceParser(T defaultInstance) {
      super(defaultInstance);
    }
  }
}
