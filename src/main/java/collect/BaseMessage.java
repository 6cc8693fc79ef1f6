package collect;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

/** The runtime's GeneratedMessageLite under the names DatabaseConfig calls. */
public abstract class BaseMessage<
        MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
        BuilderType extends GeneratedMessageLite.Builder<MessageType, BuilderType>>
    extends GeneratedMessageLite<MessageType, BuilderType> {

  // The parsers that refuse malformed input with this package's exception.
  protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteBuffer data) throws ParseException {
    try {
      return GeneratedMessageLite.parseFrom(defaultInstance, data);
    } catch (InvalidProtocolBufferException e) {
      throw new ParseException(e);
    }
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteBuffer data, ExtensionRegistryLite registry) throws ParseException {
    try {
      return GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
    } catch (InvalidProtocolBufferException e) {
      throw new ParseException(e);
    }
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteString data) throws ParseException {
    try {
      return GeneratedMessageLite.parseFrom(defaultInstance, data);
    } catch (InvalidProtocolBufferException e) {
      throw new ParseException(e);
    }
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteString data, ExtensionRegistryLite registry) throws ParseException {
    try {
      return GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
    } catch (InvalidProtocolBufferException e) {
      throw new ParseException(e);
    }
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, byte[] data) throws ParseException {
    try {
      return GeneratedMessageLite.parseFrom(defaultInstance, data);
    } catch (InvalidProtocolBufferException e) {
      throw new ParseException(e);
    }
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, byte[] data, ExtensionRegistryLite registry) throws ParseException {
    try {
      return GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
    } catch (InvalidProtocolBufferException e) {
      throw new ParseException(e);
    }
  }

  public abstract static class BaseBuilder<
          MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
          BuilderType extends GeneratedMessageLite.Builder<MessageType, BuilderType>>
      extends GeneratedMessageLite.Builder<MessageType, BuilderType> {
    protected BaseBuilder(MessageType defaultInstance) {
      super(defaultInstance);
    }
  }

  public static class ParserFactory<T extends GeneratedMessageLite<T, ?>>
      extends DefaultInstanceBasedParser<T> {
    public ParserFactory(T defaultInstance) {
      super(defaultInstance);
    }
  }
}
