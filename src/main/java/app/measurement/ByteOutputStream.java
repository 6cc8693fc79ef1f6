/*
 * Abstract base for varint wire-format encoders: subclasses implement the tagged and untagged
 * write methods and report spaceLeft, while the static helpers compute the byte sizes of tags,
 * varints, strings, byte blocks and nested messages so callers can size a buffer before writing.
 * Nested message sizes are cached on the SizedMessage itself; the codec computes a size only when
 * the cache holds -1, and the result is stored back. newInstance targets a whole byte array, and
 * checkNoSpaceLeft confirms afterwards that the precomputed size was filled exactly.
 */
package app.measurement;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ByteOutputStream extends PlaceholderBase {
   private static final Logger LOGGER = Logger.getLogger(ByteOutputStream.class.getName());
   /**
    * Set once in the static initializer from MemoryUtil.isAvailable() and only read afterwards
    * through isUnsafe.
    */
   private static final boolean UNSAFE_ENABLED;
   public Writer writer;

   @Deprecated
   public static int computeFieldSize(int number, MessageReader value, MessageSchema2 codec) {
      int tagSize = computeTagSize(number);
      int groupTagsSize = tagSize + tagSize;
      SizedMessage messageValue = (SizedMessage)value;
      int serializedSize = messageValue.getCachedSize();
      if (serializedSize == -1) {
         serializedSize = codec.getSerializedSize(messageValue);
         messageValue.setCachedSize(serializedSize);
      }

      return groupTagsSize + serializedSize;
   }

   public static boolean isUnsafe() {
      return UNSAFE_ENABLED;
   }

   public ByteOutputStream(CodedOutputBuilder codedOutputBuilder) {
   }

   private ByteOutputStream() {
   }

   public abstract void writeUInt32(int index, int x) throws IOException;

   public abstract void writeFixed32(int index, int x) throws IOException;

   public abstract void writeFixed64(int index, long x) throws IOException;

   /**
    * Shifting left by 3 leaves room for the 3-bit wire type, so field 15 gives 120 (1 byte) and
    * field 16 gives 128 (2 bytes).
    */
   public static int computeTagSize(int number) {
      return computeUInt32SizeNoTag(number << 3);
   }

   /**
    * Each varint byte carries 7 bits, so the masks test whether the value fits in 7, 14, 21 or 28
    * bits. Example: 300 fails the first mask and passes the second, giving 2. A negative int has
    * its top bit set, so every mask fails and it gets 5.
    */
   public static int computeUInt32SizeNoTag(int value) {
      if ((value & -128) == 0) {
         return 1;
      } else if ((value & -16384) == 0) {
         return 2;
      } else {
         return (value & -2097152) == 0 ? 3 : ((value & -268435456) == 0 ? 4 : 5);
      }
   }

   /**
    * Negative values are sized as 10 bytes, the length of a sign-extended 64-bit varint, rather
    * than the 5 an unsigned 32-bit value would need.
    */
   public static int computeInt32SizeNoTag(int value) {
      if (value >= 0) {
         return computeUInt32SizeNoTag(value);
      } else {
         return 10;
      }
   }

   /**
    * Returns a varint length prefix plus the body. Example: a 200-byte body needs a 2-byte prefix,
    * for 202.
    */
   public static int computeGroupSize(MessageReader value, MessageSchema2 codec) {
      SizedMessage messageValue = (SizedMessage)value;
      int serializedSize = messageValue.getCachedSize();
      if (serializedSize == -1) {
         serializedSize = codec.getSerializedSize(messageValue);
         messageValue.setCachedSize(serializedSize);
      }

      return computeUInt32SizeNoTag(serializedSize) + serializedSize;
   }

   /**
    * Values under 128 take 1 byte, and negative longs take the full 10. Otherwise the checks
    * narrow the size in steps. Example: 1048576 (2^20) is below 2^35, so size starts at 2. It is
    * below 2^21, so no 2 is added. It is at least 2^14, so 1 is added, giving 3.
    */
   public static int computeUInt64SizeNoTag(long value) {
      if ((value & -128L) == 0L) {
         return 1;
      } else if (value < 0L) {
         return 10;
      } else {
         int size;
         if ((value & -34359738368L) != 0L) {
            value >>>= 28;
            size = 6;
         } else {
            size = 2;
         }

         if ((value & -2097152L) != 0L) {
            size += 2;
            value >>>= 14;
         }

         return (value & -16384L) != 0L ? size + 1 : size;
      }
   }

   public abstract void writeInt64(int index, long x) throws IOException;

   public abstract void writeBool(int index, boolean x) throws IOException;

   public abstract void writeTag(int index, int x) throws IOException;

   public abstract void writeString(int index, String x) throws IOException;

   public abstract void writeInt32(int index, int x) throws IOException;

   public abstract void writeRawLittleEndian32(int value) throws IOException;

   public abstract void writeUInt32NoTag(int value) throws IOException;

   public abstract void writeFixed64NoTag(long value) throws IOException;

   public abstract void writeUInt64NoTag(long value) throws IOException;

   public abstract void writeRawByte(byte value) throws IOException;

   public abstract void writeInt32NoTag(int value) throws IOException;

   public abstract void writeRawBytes(byte[] value, int offset, int length) throws IOException;

   public abstract void writeBytes(int index, ByteSink value) throws IOException;

   public abstract int spaceLeft();

   /**
    * The output spans the entire array from offset 0, so spaceLeft starts at buffer.length.
    */
   public static ByteOutputStream newInstance(byte[] buffer) {
      return new ByteArrayCodedOutput(buffer, 0, buffer.length);
   }

   /**
    * Call after writing exactly a precomputed size. Any byte left unwritten means the size and the
    * write disagreed.
    */
   public final void checkNoSpaceLeft() {
      if (this.spaceLeft() != 0) {
         throw new IllegalStateException("Did not write as much data as expected.");
      }
   }

   /**
    * Used when a string is ill-formed UTF-16. It logs a warning, encodes the string with
    * TextEncoding.CHARSET, then writes a length prefix and the bytes. An index overflow from the
    * raw write is rethrown as OutOfSpaceException, and an existing OutOfSpaceException passes
    * through unchanged.
    */
   public final void writeStringNoTagFallback(String value, IncompleteEncodingException cause) throws IOException {
      LOGGER.logp(Level.WARNING, "com.google.protobuf.CodedOutputStream", "inefficientWriteStringNoTag", "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", cause);
      byte[] bytes = value.getBytes(TextEncoding.CHARSET);

      try {
         int length = bytes.length;
         this.writeUInt32NoTag(length);
         this.writeRawBytes(bytes, 0, length);
      } catch (IndexOutOfBoundsException e) {
         throw new OutOfSpaceException(e);
      } catch (OutOfSpaceException e) {
         throw e;
      }
   }

   /**
    * If Utf8Utils rejects the string, the length comes from the same CHARSET encoding that
    * writeStringNoTagFallback writes. The computed size then matches the bytes written.
    */
   public static int computeStringSizeNoTag(String value) {
      int length;
      try {
         length = Utf8Utils.encodedLength(value);
      } catch (IncompleteEncodingException e) {
         length = value.getBytes(TextEncoding.CHARSET).length;
      }

      return computeUInt32SizeNoTag(length) + length;
   }

   /**
    * Length prefix plus payload. Example: 5 bytes gives 1 + 5 = 6.
    */
   public static int computeBytesSize(ByteSink value) {
      int size = value.size();
      return computeUInt32SizeNoTag(size) + size;
   }

   /**
    * Sized the same way as a byte block, as prefix plus value.size(). Example: a 300-byte field
    * takes 2 + 300 = 302.
    */
   public static int computeMessageSize(LazyField value) {
      int size = value.size();
      return computeUInt32SizeNoTag(size) + size;
   }

   static {
      UNSAFE_ENABLED = MemoryUtil.isAvailable();
   }
}
