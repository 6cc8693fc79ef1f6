/*
 * Generic copy-on-write builder around a message object taken from a default instance.
 * partialBuild freezes the current message through its schema and sets isBuilt. Each later
 * mutation here and in subclasses first calls ensureMutable when isBuilt is set, which copies the
 * frozen contents into a new object, so a message already handed out is not changed by further
 * edits. build adds an initialization check on top of partialBuild, and clone starts a new builder
 * from the default instance. The schema for each message class comes from SchemaRegistry.
 */
package app.measurement;

import java.io.IOException;

public class AbstractMessageBuilder<MessageType extends BaseMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> extends MessageBuilderBase
{
   /**
    * 默认实例
    */
   private final MessageType defaultInstance;
   /**
    * 构造的底层对象
    */
   public MessageType message;
   /**
    * 构建是否已经结束
    */
   public boolean isBuilt;

   public AbstractMessageBuilder(MessageType messagetype) {
      this.defaultInstance = messagetype;
      // The object returned by dispatch code 4 becomes the working message; the inherited instance
      // field is kept equal to message here and again in ensureMutable, and the two must stay in
      // step.
      this.message = (MessageType) this.defaultInstance.dispatchMethod(4, null, null);
      this.instance = this.message;
      this.isBuilt = false;
   }

   private static final void mergeFromPrototype(BaseMessage target, BaseMessage source) {
      SchemaRegistry.getInstance().schemaFor(target.getClass()).mergeInto(target, source);
   }

   @Override
   public final MessageBuilderBase mergeFrom(AbstractMessageLite message) {
      // The argument must be a BaseMessage or the cast throws ClassCastException; the cast to
      // MessageType is unchecked because of erasure.
      mergeFrom((MessageType) (BaseMessage) message);
      return this;
   }

   public final MessageType build()
   {
      boolean z;
      // partialBuild runs first, so even a build that then throws leaves the builder marked built,
      // and the next edit works on a copy.
      MessageType messagetype = partialBuild();
      // A byte of 1 accepts and 0 rejects without asking the schema; any other value runs the
      // schema check and passes the outcome back through dispatch code 2, with the message itself
      // when true and null when false.
      byte byteValue = ((Byte) messagetype.dispatchMethod(1, null, null)).byteValue();
      if (byteValue == 1) {
         z = true;
      } else if (byteValue == 0) {
         z = false;
      } else {
         z = SchemaRegistry.getInstance().schemaFor(messagetype.getClass()).isInitialized(messagetype);
         messagetype.dispatchMethod(2, z ? messagetype : null, null);
      }
      if (!z) {
         throw new IncompleteMessageException(messagetype);
      }
      return messagetype;
   }

   /**
    * 将指定对象合并到当前对象
    * @param messagetype 另外的对象
    * @return 当前构建器
    */
   public final BuilderType mergeFrom(MessageType messagetype) {
      // Without this guard the merge would write into a message that partialBuild already froze
      // and may already have returned.
      if (this.isBuilt) {
         ensureMutable();
         this.isBuilt = false;
      }
      mergeFromPrototype(this.message, messagetype);
      return (BuilderType) this;
   }

   public final BuilderType mergeFromBytes(byte[] bArr, int i, int i2, ExtensionRegistry registry) throws InvalidMessageException
   {
      if (this.isBuilt) {
         ensureMutable();
         this.isBuilt = false;
      }
      try {
         // Reads bArr from offset i up to the exclusive end i + i2, so i=4 and i2=10 reads bytes 4
         // through 13.
         SchemaRegistry.getInstance().schemaFor(this.message.getClass()).mergeFrom(this.message, bArr, i, i + i2, new Envelope(registry));
         return (BuilderType) this;
      } catch (InvalidMessageException e) {
         throw e;
      } catch (IndexOutOfBoundsException e2) {
         // An index past the array end is reported as a truncated message instead of escaping as
         // IndexOutOfBoundsException.
         throw InvalidMessageException.truncated();
      } catch (IOException e3) {
         throw new RuntimeException("Reading from byte array should not throw IOException.", e3);
      }
   }

   @Override
   public final MessageBuilderBase mergeFrom(byte[] bArr, int i, int i2) throws InvalidMessageException {
      mergeFromBytes(bArr, i, i2, ExtensionRegistry.getEmptyRegistry());
      return this;
   }

   public void ensureMutable()
   {
      // The copy is made by merging the frozen message into a fresh object from dispatch code 4;
      // message and instance then point at it, and the old frozen object is left as it was.
      MessageType messageType = (MessageType) this.message.dispatchMethod(4, null, null);
      mergeFromPrototype(messageType, this.message);
      this.message = messageType;
      this.instance = messageType;
   }

   @Override
   public final MessageBuilderBase mergeFrom(byte[] bArr, int i, int i2, ExtensionRegistry registry) throws InvalidMessageException {
      mergeFromBytes(bArr, i, i2, registry);
      return this;
   }

   @Override
   public final BuilderType clone()
   {
      // The object from dispatch code 5 must be an AbstractMessageBuilder; merging partialBuild()
      // into it also freezes this builder's own message, so its next edit copies.
      AbstractMessageBuilder abstractMessageBuilder = (AbstractMessageBuilder) this.defaultInstance.dispatchMethod(5, null, null);
      abstractMessageBuilder.mergeFrom(partialBuild());
      return (BuilderType) abstractMessageBuilder;
   }

   @Override
   public MessageType partialBuild()
   {
      // Repeated calls return the same frozen object without running makeImmutable again.
      if (this.isBuilt) {
         return this.message;
      }
      MessageType messagetype = this.message;
      SchemaRegistry.getInstance().schemaFor(messagetype.getClass()).makeImmutable(messagetype);
      this.isBuilt = true;
      return this.message;
   }

   @Override
   public final MessageReader getReader()
   {
      return this.defaultInstance;
   }
}
