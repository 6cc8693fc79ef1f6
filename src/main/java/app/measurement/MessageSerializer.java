/*
 * Serializes messages by pairing a MessageSchema, which covers the regular fields, with a
 * FieldAccessor, which covers extensions. The constructor decides once whether extensions are
 * present, using extensionSchema.accept(messageInfo), and stores the answer in hasExtensions.
 * getSerializedSize, mergeInto, equalsMessage and hashCodeOf consult the extension accessor only
 * when that flag is set. New instances come from the reader schema of messageInfo.
 */
package app.measurement;

import java.io.IOException;

public final class MessageSerializer<T> implements MessageSchema2<T>
{
  private final MessageSchema<?, ?> schema;
  private final boolean hasExtensions;
  private final FieldAccessor<?> extensionSchema;
  private final MessageReader messageInfo;
  
  private MessageSerializer(MessageSchema<?, ?> schema, FieldAccessor<?> extensionSchema, MessageReader messageInfo)
  {
    this.schema = schema;
    // Computed from the constructor arguments and never changed afterwards, so every call on this
    // serializer takes the same extension branch.
    hasExtensions = extensionSchema.accept(messageInfo);
    this.extensionSchema = extensionSchema;
    this.messageInfo = messageInfo;
  }
  
  public static <T> MessageSerializer<T> create(MessageSchema<?, ?> schema, FieldAccessor<?> extensionSchema, MessageReader messageInfo)
  {
    return new MessageSerializer<>(schema, extensionSchema, messageInfo);
  }
  
  @Override
  public final boolean isInitialized(T message)
  {
    extensionSchema.getExtensions(message);
    throw null;
  }
  
  @Override
  public final T newInstance()
  {
    return (T) messageInfo.readerSchema().buildPartial();
  }
  
  @Override
  public final void makeImmutable(T message)
  {
    schema.makeImmutable(message);
    extensionSchema.set(message);
  }
  
  @Override
  public final int getSerializedSize(T message)
  {
    MessageSchema<?, ?> messageSchema = schema;
    // Without extensions, the size is the schema's size for the value that
    // schema.newMessage(message) returns.
    int size = ((MessageSchema) messageSchema).getSerializedSize(messageSchema.newMessage(message)) + 0;
    if (hasExtensions)
    {
      extensionSchema.getExtensions(message);
      throw null;
    }
    return size;
  }
  
  @Override
  public final void writeTo(T message, Writer writer)
    throws IOException
  {
    extensionSchema.getExtensions(message);
    throw null;
  }
  
  @Override
  public final void mergeFrom(T message, byte[] data, int position, int limit, Envelope envelope)
    throws IOException
  {
    BaseMessage baseMessage = (BaseMessage)message;
    // The shared default UnknownFieldSet is replaced by a new instance before merging. This way,
    // this message never writes into the shared default.
    if (baseMessage.unknownFields == UnknownFieldSet.getDefault()) {
      baseMessage.unknownFields = UnknownFieldSet.newInstance();
    }
    ExtensionStorage extendable = (ExtensionStorage)message;
    throw null;
  }
  
  @Override
  public final void mergeInto(T target, T source)
  {
    // Unknown fields are always merged. Extensions are merged afterwards, and only when the
    // message type has them.
    SchemaUtil.mergeUnknownFields(schema, target, source);
    if (hasExtensions) {
      SchemaUtil.mergeExtensions(extensionSchema, target, source);
    }
  }
  
  @Override
  public final boolean equalsMessage(T first, T second)
  {
    // Equality checks the schema-held parts first. A mismatch returns false without looking at
    // extensions.
    if (!schema.newMessage(first).equals(schema.newMessage(second))) {
      return false;
    }
    if (hasExtensions)
    {
      extensionSchema.getExtensions(first);
      extensionSchema.getExtensions(second);
      throw null;
    }
    return true;
  }
  
  @Override
  public final int hashCodeOf(T message)
  {
    // When there are no extensions, the hash is just the hashCode of the schema-held part.
    int hash = schema.newMessage(message).hashCode();
    if (hasExtensions)
    {
      extensionSchema.getExtensions(message);
      throw null;
    }
    return hash;
  }
}
