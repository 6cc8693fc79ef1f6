package app.collect;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;

/**
 * jb.v_2 as this package's messages call it: here bk/ck parse a whole stream and hk/ik a
 * length-delimited one.
 */
public abstract class v_2<
        MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
        BuilderType extends GeneratedMessageLite.Builder<MessageType, BuilderType>>
    extends jb.v_2<MessageType, BuilderType> {

  protected static <T extends GeneratedMessageLite<T, ?>> T bk(T defaultInstance, InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(defaultInstance, input);
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T ck(
      T defaultInstance, InputStream input, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return parseFrom(defaultInstance, input, registry);
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T hk(T defaultInstance, InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(defaultInstance, input);
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T ik(
      T defaultInstance, InputStream input, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(defaultInstance, input, registry);
  }
}
