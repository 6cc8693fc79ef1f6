/*
 * Abstract schema for message type T and builder type B. It creates, merges, freezes, hashes,
 * sizes and writes messages, and writes individual fields into builders.
 */
package app.measurement;

import java.io.IOException;

public abstract class MessageSchema<T, B> {
   public abstract T newMessage(Object source);

   public abstract void writeTo(T message, Writer writer) throws IOException;

   public abstract void writeField(B target, int fieldNumber, long value);

   public abstract B newBuilderInstance();

   public abstract void putField(Object message, T field);

   public abstract void makeImmutable(Object message);

   public abstract T mergeFrom(T original, T newMessage);

   public abstract int computeHashCode(T t);

   public abstract int getSerializedSize(T t);
}
