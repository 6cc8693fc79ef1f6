/*
 * Encodes protobuf-style wire data (varint tags, fixed-width values, length-prefixed strings,
 * bytes and nested messages) into an inherited byte buffer and drains it to an OutputStream.
 * Before writing, each fixed-size write makes sure buf has room between pos and limit for its
 * worst-case size, and flushes the buffered bytes to the stream when it does not. It then uses the
 * inherited writeVarint and writeFixed helpers, which write straight into buf. Bytes stay in buf
 * until it fills or flush is called, so callers must call flush when they finish.
 */
package auth.internal;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamEncoder extends BufferedOutput {
  private final OutputStream out;

  public OutputStreamEncoder(OutputStream outputStream, int i) {
    super(i);
    this.out = outputStream;
  }

  /**
   * Writes buf[0..pos) to the stream and rewinds pos; it does not flush the stream itself.
   */
  private final void flushBuffer() throws IOException {
    this.out.write(this.buf, 0, this.pos);
    this.pos = 0;
  }

  /**
   * Relies on limit being at least i, because after a flush the whole buffer is free and no
   * further check is made.
   */
  private final void ensureSpace(int i) throws IOException {
    int remaining = this.limit - this.pos;
    if (remaining < i) {
      flushBuffer();
    }
  }

  @Override
  public final void writeUInt64NoTag(long value) throws IOException {
    // A 64-bit varint takes at most 10 bytes, since 64 bits in 7-bit groups needs 10 groups.
    ensureSpace(10);
    writeVarint64(value);
  }

  public final void writeRawBytes(byte[] value, int offset, int length) throws IOException {
    // Three cases. Data that fits is copied into buf. Otherwise buf is filled and flushed, and the
    // rest is copied to the buffer start if it fits there or written straight to the stream if
    // not. Example: limit 8, pos 6, length 5 copies 2 bytes, flushes, then copies 3, leaving pos =
    // 3.
    int remaining = this.limit - this.pos;
    if (remaining >= length) {
      System.arraycopy(value, offset, this.buf, this.pos, length);
      this.pos += length;
      this.totalBytes += length;
      return;
    }
    System.arraycopy(value, offset, this.buf, this.pos, remaining);
    // Despite its name, this holds the byte count not yet copied.
    int copied = length - remaining;
    this.pos = this.limit;
    this.totalBytes += remaining;
    flushBuffer();
    if (copied <= this.limit) {
      System.arraycopy(value, offset + remaining, this.buf, 0, copied);
      this.pos = copied;
    } else {
      this.out.write(value, offset + remaining, copied);
    }
    this.totalBytes += copied;
  }

  @Override
  public final void flush() throws IOException {
    if (this.pos > 0) {
      flushBuffer();
    }
  }

  public final void writeStringNoTag(String value) throws IOException {
    try {
      // UTF-8 needs at most 3 bytes per UTF-16 char. If the prefix plus that worst case cannot fit
      // even in an empty buffer, the string is encoded into a temporary array and sent through
      // writeRawBytes.
      int utf8Chunk = value.length() * 3;
      int varintSize = Varint.encodedSize(utf8Chunk);
      int totalSize = varintSize + utf8Chunk;
      if (totalSize > this.limit) {
        byte[] tempBuffer = new byte[utf8Chunk];
        int actualLength = Utf8Fallback.encode(value, tempBuffer, 0, utf8Chunk);
        writeRawVarint32(actualLength);
        writeRawBytes(tempBuffer, 0, actualLength);
        return;
      }
      // Flushing here lets the whole prefix and string land together in buf.
      if (totalSize > this.limit - this.pos) {
        flushBuffer();
      }
      // The UTF-8 length lies between the char count and three times it, so if both bounds need
      // the same varint width the prefix width is known before encoding. For example, 20 chars
      // gives bounds of 20 and 60, both 1 byte; 50 chars gives 50 and 150, which need 1 and 2
      // bytes, so the exact length is computed first instead.
      int actualVarintSize = Varint.encodedSize(value.length());
      int startPosition = this.pos;
      try {
        // When the length prefix size is known up front, encode in place after it.
        if (actualVarintSize == varintSize) {
          int encodeStart = startPosition + actualVarintSize;
          this.pos = encodeStart;
          // encode returns the end position, not a length, so the byte count is recovered by
          // subtracting the start and the reserved prefix.
          int encodeResult =
              Utf8Fallback.encode(value, this.buf, encodeStart, this.limit - encodeStart);
          // pos is moved back to write the prefix into the reserved gap, then set to the end of
          // the encoded text.
          this.pos = startPosition;
          int finalLength = (encodeResult - startPosition) - actualVarintSize;
          writeVarint32(finalLength);
          this.pos = encodeResult;
          this.totalBytes += finalLength;
          return;
        }
        int encodedLength = Utf8Fallback.encodedLength(value);
        writeVarint32(encodedLength);
        this.pos = Utf8Fallback.encode(value, this.buf, this.pos, encodedLength);
        this.totalBytes += encodedLength;
      } catch (EncodeException e) {
        // Rolls pos and totalBytes back to where the string began; the rethrown exception reaches
        // the outer catch, which calls handleEncodeFailure.
        this.totalBytes -= this.pos - startPosition;
        this.pos = startPosition;
        throw e;
      } catch (ArrayIndexOutOfBoundsException e) {
        throw new WriteFailure(e);
      }
    } catch (EncodeException e) {
      handleEncodeFailure(value, e);
    }
  }

  @Override
  public final void writeString(int fieldNumber, String value) throws IOException {
    // A tag is the field number shifted left 3 bits, ORed with the wire type, where 2 marks
    // length-delimited data; for example, field 3 gives 3<<3|2 = 26.
    writeRawVarint32((fieldNumber << 3) | 2);
    writeStringNoTag(value);
  }

  @Override
  public final void write(byte[] buffer, int offset, int length) throws IOException {
    writeRawBytes(buffer, offset, length);
  }

  @Override
  public final void writeTag(int fieldNumber, int wireType) throws IOException {
    writeRawVarint32((fieldNumber << 3) | wireType);
  }

  @Override
  public final void writeRawByte(byte value) throws IOException {
    if (this.pos == this.limit) {
      flushBuffer();
    }
    writeByte(value);
  }

  @Override
  public final void writeUInt32(int fieldNumber, int value) throws IOException {
    ensureSpace(20);
    writeVarint32(fieldNumber << 3);
    writeVarint32(value);
  }

  @Override
  public final void writeFixed32(int fieldNumber, int value) throws IOException {
    ensureSpace(14);
    writeVarint32((fieldNumber << 3) | 5);
    writeFixed32LE(value);
  }

  @Override
  public final void writeFixed32NoTag(int value) throws IOException {
    ensureSpace(4);
    writeFixed32LE(value);
  }

  @Override
  public final void writeRawVarint32(int value) throws IOException {
    ensureSpace(5);
    writeVarint32(value);
  }

  @Override
  public final void writeUInt64(int fieldNumber, long value) throws IOException {
    ensureSpace(20);
    writeVarint32(fieldNumber << 3);
    writeVarint64(value);
  }

  @Override
  public final void writeFixed64(int fieldNumber, long value) throws IOException {
    ensureSpace(18);
    writeVarint32((fieldNumber << 3) | 1);
    writeFixed64LE(value);
  }

  @Override
  public final void writeFixed64NoTag(long value) throws IOException {
    ensureSpace(8);
    writeFixed64LE(value);
  }

  @Override
  public final void writeInt32(int fieldNumber, int value) throws IOException {
    ensureSpace(20);
    writeVarint32(fieldNumber << 3);
    // A negative int32 is sign-extended and written as a 64-bit varint, so -1 takes 10 bytes.
    if (value >= 0) {
      writeVarint32(value);
    } else {
      writeVarint64(value);
    }
  }

  @Override
  public final void writeBool(int fieldNumber, boolean value) throws IOException {
    ensureSpace(11);
    writeVarint32(fieldNumber << 3);
    // A bool is a single byte, 0 or 1, which is also a valid one-byte varint.
    writeByte(value ? (byte) 1 : (byte) 0);
  }

  @Override
  public final void writeInt32NoTag(int value) throws IOException {
    if (value >= 0) {
      writeRawVarint32(value);
    } else {
      writeUInt64NoTag(value);
    }
  }

  @Override
  public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
    writeRawVarint32((fieldNumber << 3) | 2);
    writeRawVarint32(value.size());
    // The bytes come back through write, and so through writeRawBytes, after the length prefix.
    value.writeTo(this);
  }

  @Override
  public final void writeMessage(int fieldNumber, ProtoMessage message, Schema schema)
      throws IOException {
    writeRawVarint32((fieldNumber << 3) | 2);
    CachedMessage cachedMessage = (CachedMessage) message;
    int size = cachedMessage.getCachedSize();
    // A cached size of -1 means none is stored yet; the size is computed once and cached so later
    // writes of the same message skip sizing.
    if (size == -1) {
      size = schema.getSerializedSize(cachedMessage);
      cachedMessage.setCachedSize(size);
    }
    writeRawVarint32(size);
    schema.writeTo(message, this.output);
  }
}
