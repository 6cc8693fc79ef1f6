package jb;

import app.collect.n1_2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * GeneratedMessageLite under the short names its messages call. Each member hands on to the
 * runtime's own, so the messages keep the runtime's behaviour.
 */
public abstract class v_2<
        MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
        BuilderType extends GeneratedMessageLite.Builder<MessageType, BuilderType>>
    extends GeneratedMessageLite<MessageType, BuilderType> {

  /** The runtime's MethodToInvoke, constant for constant. */
  public enum this__2 {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
  }

  /** The message's answer to the runtime's generic requests (dynamicMethod). */
  protected abstract Object Aj(this__2 method, Object arg0, Object arg1);

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    return Aj(this__2.valueOf(method.name()), arg0, arg1);
  }

  protected final BuilderType wj() {
    return createBuilder();
  }

  protected final BuilderType xj(MessageType prototype) {
    return createBuilder(prototype);
  }

  @SuppressWarnings("unchecked")
  public final n1_2<MessageType> ri() {
    return (n1_2<MessageType>) getParserForType();
  }

  protected static Object Yj(MessageLite defaultInstance, String info, Object[] objects) {
    return newMessageInfo(defaultInstance, info, objects);
  }

  protected static <T extends GeneratedMessageLite<?, ?>> void uk(Class<T> clazz, T defaultInstance) {
    registerDefaultInstance(clazz, defaultInstance);
  }

  protected static <E> Internal.ProtobufList<E> Gj() {
    return emptyProtobufList();
  }

  protected static <E> Internal.ProtobufList<E> Wj(Internal.ProtobufList<E> list) {
    return mutableCopy(list);
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T jk(T defaultInstance, ByteBuffer data) throws c0_2 {
    try {
      return parseFrom(defaultInstance, data);
    } catch (InvalidProtocolBufferException e) {
      throw new c0_2(e);
    }
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T kk(
      T defaultInstance, ByteBuffer data, ExtensionRegistryLite registry) throws c0_2 {
    try {
      return parseFrom(defaultInstance, data, registry);
    } catch (InvalidProtocolBufferException e) {
      throw new c0_2(e);
    }
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T dk(T defaultInstance, ByteString data) throws c0_2 {
    try {
      return parseFrom(defaultInstance, data);
    } catch (InvalidProtocolBufferException e) {
      throw new c0_2(e);
    }
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T ek(
      T defaultInstance, ByteString data, ExtensionRegistryLite registry) throws c0_2 {
    try {
      return parseFrom(defaultInstance, data, registry);
    } catch (InvalidProtocolBufferException e) {
      throw new c0_2(e);
    }
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T lk(T defaultInstance, byte[] data) throws c0_2 {
    try {
      return parseFrom(defaultInstance, data);
    } catch (InvalidProtocolBufferException e) {
      throw new c0_2(e);
    }
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T mk(
      T defaultInstance, byte[] data, ExtensionRegistryLite registry) throws c0_2 {
    try {
      return parseFrom(defaultInstance, data, registry);
    } catch (InvalidProtocolBufferException e) {
      throw new c0_2(e);
    }
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T hk(T defaultInstance, InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(defaultInstance, input);
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T ik(
      T defaultInstance, InputStream input, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return parseFrom(defaultInstance, input, registry);
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T bk(T defaultInstance, InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(defaultInstance, input);
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T ck(
      T defaultInstance, InputStream input, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(defaultInstance, input, registry);
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T fk(
      T defaultInstance, CodedInputStream input) throws InvalidProtocolBufferException {
    return parseFrom(defaultInstance, input);
  }

  protected static <T extends GeneratedMessageLite<T, ?>> T gk(
      T defaultInstance, CodedInputStream input, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return parseFrom(defaultInstance, input, registry);
  }

  /** GeneratedMessageLite.Builder under the short names its builders call. */
  public abstract static class if__2<
          MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
          BuilderType extends GeneratedMessageLite.Builder<MessageType, BuilderType>>
      extends GeneratedMessageLite.Builder<MessageType, BuilderType> {

    protected if__2(MessageType defaultInstance) {
      super(defaultInstance);
    }

    protected final void Sj() {
      copyOnWrite();
    }

    public final BuilderType Xj(MessageType other) {
      return mergeFrom(other);
    }

    public final MessageType me() {
      return buildPartial();
    }

    public final MessageType z() {
      return build();
    }
  }

  /** The runtime's parser that starts from the default instance. */
  public static class for__2<T extends GeneratedMessageLite<T, ?>>
      extends DefaultInstanceBasedParser<T> implements n1_2<T> {
    public for__2(T defaultInstance) {
      super(defaultInstance);
    }
  }
}
