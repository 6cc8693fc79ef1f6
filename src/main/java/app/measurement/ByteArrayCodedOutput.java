/*
 * Encodes protocol buffer wire format straight into a caller-supplied byte array, writing from
 * index zero up to the given length. Each field writer emits a tag varint of (fieldNumber << 3) |
 * wireType and then passes the payload to the NoTag and raw helpers. Every helper advances the
 * single shared position, so bytes appear in exactly the order the calls are made. Writing past
 * the end of the array is caught and rethrown as OutOfSpaceException, with the position and limit
 * in the message.
 */
package app.measurement;

import java.io.IOException;

/**
 * An {@link ByteOutputStream} that writes directly to a byte array.
 */
public final class ByteArrayCodedOutput extends ByteOutputStream {
    private final byte[] buffer;
    private final int limit;
    private int position;

    public ByteArrayCodedOutput(byte[] buffer, int offset, int length) {
        super(null);

        final int bufferLength = buffer.length;

        // OR-ing the two ints gives a negative result if either one is negative, so one test
        // rejects both a negative length and a length longer than the buffer; for example, buffer
        // 8 and length 10 gives -2 and throws.
        if ((bufferLength - length | length) < 0) {
            throw new IllegalArgumentException(
                    String.format(
                            "Array range is invalid. Buffer.length=%d, offset=%d, length=%d",
                            bufferLength, 0, length));
        }
        this.buffer = buffer;
        this.position = 0;
        this.limit = length;
    }

    @Override
    public void writeTag(int fieldNumber, int wireType) throws IOException {
        // Example: field 1 with wire type 2 gives (1 << 3) | 2 = 10, which is written as the
        // single byte 0x0A.
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    @Override
    public void writeFixed32(int fieldNumber, int value) throws IOException {
        writeUInt32NoTag((fieldNumber << 3) | 5 /* wireType #5 == 0101 */);
        // Fixed32 is always four bytes, least significant first: 0x01020304 is written as 04 03 02
        // 01.
        writeRawLittleEndian32(value);
    }

    @Override
    public void writeUInt32(int fieldNumber, int value) throws IOException {
        writeUInt32NoTag((fieldNumber << 3) | 0);
        // The value is treated as unsigned, so a negative int takes the full five varint bytes.
        writeUInt32NoTag(value);
    }

    @Override
    public void writeInt64(int fieldNumber, long value) throws IOException {
        writeUInt32NoTag((fieldNumber << 3) | 0 /* wireType #0 == 0000 */);
        // A negative long has its top bit set and therefore always takes ten varint bytes.
        writeUInt64NoTag(value);
    }

    @Override
    public void writeFixed64(int fieldNumber, long value) throws IOException {
        writeUInt32NoTag((fieldNumber << 3) | 1 /* wireType #1 == 0001 */);
        writeFixed64NoTag(value);
    }

    @Override
    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeUInt32NoTag((fieldNumber << 3) | 0);
        // A single byte of 0 or 1 is already a complete varint, so no varint loop is needed.
        writeRawByte(value ? (byte) 1 : (byte) 0);
    }

    @Override
    public void writeBytes(int fieldNumber, ByteSink value) throws IOException {
        // wireType #2 == 0010
        writeUInt32NoTag((fieldNumber << 3) | 2);
        // The length prefix comes from value.size() before the bytes themselves, so a reader knows
        // how far the field extends.
        writeUInt32NoTag(value.size());
        value.writeTo(this);
    }

    @Override
    public void writeRawBytes(byte[] value, int offset, int length) throws IOException {
        writeRawBytes2(value, offset, length);
    }

    @Override
    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeUInt32NoTag((fieldNumber << 3) | 0 /* wireType #0 == 0000 */);
        writeInt32NoTag(value);
    }

    @Override
    public void writeString(int fieldNumber, String value) throws IOException {
        writeUInt32NoTag((fieldNumber << 3) /* wireType #2 == 0010 */ | 2);
        writeStringNoTag(value);
    }

    @Override
    public void writeRawByte(byte value) throws IOException {
        try {
            buffer[position++] = value;
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", position, this.limit, 1), e);
        }
    }

    @Override
    public void writeInt32NoTag(int value) throws IOException {
        // Non-negative values take the short unsigned path; a negative int is sign-extended to a
        // long and takes ten bytes, so -1 becomes nine 0xFF bytes followed by 0x01.
        if (value >= 0) {
            this.writeUInt32NoTag(value);
        } else {
            this.writeUInt64NoTag(value);
        }
    }

    @Override
    public int spaceLeft() {
        return this.limit - this.position;
    }

    public final void writeRawBytes2(byte[] value, int offset, int length) throws IOException {
        try {
            // The position moves only after the copy succeeds, so a failed copy leaves it where it
            // was.
            System.arraycopy(value, offset, buffer, this.position, length);
            this.position += length;
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, length), e);
        }
    }

    @Override
    public void writeUInt32NoTag(int value) throws IOException {
        if (ByteOutputStream.isUnsafe()) {
            // Only reads the platform flag; the bytes are written by the loop below.
            int platformFlag = AndroidPlatform.PLATFORM_FLAG;
        }
        while (true) {
            try {
                // A value that fits in 7 bits ends the varint; otherwise the low 7 bits go out
                // with the continuation bit set. Example: 300 becomes 0xAC (44 | 128) and then
                // 0x02; the unsigned shift makes negative values stop after five bytes.
                if ((value & -128) == 0) {
                    this.buffer[this.position++] = (byte) value;
                    return;
                } else {
                    this.buffer[this.position++] = (byte) ((value & 127) | 128);
                    value >>>= 7;
                }
            } catch (IndexOutOfBoundsException e) {
                throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
            }
        }
    }

    @Override
    public void writeRawLittleEndian32(int value) throws IOException {
        try {
            this.buffer[this.position++] = (byte) (value & 255);
            this.buffer[this.position++] = (byte) ((value >> 8) & 255);
            this.buffer[this.position++] = (byte) ((value >> 16) & 255);
            this.buffer[this.position++] = (byte) ((value >> 24) & 255);
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
        }
    }

    @Override
    public void writeUInt64NoTag(long value) throws IOException {
        // A 64-bit varint is at most ten bytes, so once ten bytes are known to remain, the
        // MemoryUtil.putByte loop runs without an exception handler; otherwise the guarded loop
        // below runs.
        if (ByteOutputStream.isUnsafe() && this.spaceLeft() >= 10) {
            while (true) {
                if ((value & -128L) == 0L) {
                    MemoryUtil.putByte(this.buffer, this.position++, (byte) value);
                    return;
                } else {
                    MemoryUtil.putByte(this.buffer, this.position++, (byte) (((int) value & 127) | 128));
                    value >>>= 7;
                }
            }
        } else {
            while (true) {
                try {
                    if ((value & -128L) == 0L) {
                        this.buffer[this.position++] = (byte) value;
                        return;
                    } else {
                        this.buffer[this.position++] = (byte) (((int) value & 127) | 128);
                        value >>>= 7;
                    }
                } catch (IndexOutOfBoundsException e) {
                    throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d",
                            this.position, this.limit, 1), e);
                }
            }
        }
    }

    @Override
    public void writeFixed64NoTag(long value) throws IOException {
        try {
            // Eight bytes, least significant first, each masked to its low byte after the shift.
            this.buffer[this.position++] = ((byte) ((int) (value) & 0xFF));
            this.buffer[this.position++] = ((byte) ((int) (value >> 8) & 0xFF));
            this.buffer[this.position++] = ((byte) ((int) (value >> 16) & 0xFF));
            this.buffer[this.position++] = ((byte) ((int) (value >> 24) & 0xFF));
            this.buffer[this.position++] = ((byte) ((int) (value >> 32) & 0xFF));
            this.buffer[this.position++] = ((byte) ((int) (value >> 40) & 0xFF));
            this.buffer[this.position++] = ((byte) ((int) (value >> 48) & 0xFF));
            this.buffer[this.position++] = ((byte) ((int) (value >> 56) & 0xFF));
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
        }
    }

    public final void writeStringNoTag(String value) throws IOException {
        // Saved so that the catch below can rewind to the start of this string.
        int oldPosition = this.position;

        try {
            // A UTF-16 char takes at most three UTF-8 bytes, so this is the varint width for the
            // largest possible encoded length.
            int maxEncodedSize =
                    ByteOutputStream.computeUInt32SizeNoTag(value.length() * 3);

            int minEncodedSize = ByteOutputStream.computeUInt32SizeNoTag(value.length());

            // When the widths match, the prefix width is fixed before encoding: for a 10-char
            // string, 10 and 30 both take one byte. A 50-char string (150 versus 50, two bytes
            // versus one) takes the else branch and measures the exact length first.
            if (minEncodedSize == maxEncodedSize) {
                // Skips the reserved prefix slot so the encoder writes the text directly after it.
                this.position = oldPosition + minEncodedSize;
                int newPosition =
                        Utf8Utils.encode(value, buffer, this.position, spaceLeft());

                // Rewinds to the reserved slot; the actual byte count lies between the two bounds,
                // so its varint fills exactly minEncodedSize bytes.
                this.position = oldPosition;
                int length = newPosition - oldPosition - minEncodedSize;
                this.writeUInt32NoTag(length);
                // Moves back to the end of the encoded text now that the prefix has been filled
                // in.
                this.position = newPosition;
            } else {
                int length = Utf8Utils.encodedLength(value);
                this.writeUInt32NoTag(length);
                this.position =
                        Utf8Utils.encode(value, buffer, this.position, spaceLeft());
            }
        } catch (IncompleteEncodingException e) {
            // Discards any partially written prefix or text before the fallback path writes this
            // string again.
            this.position = oldPosition;
            this.writeStringNoTagFallback(value, e);
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(e);
        }
    }
}
