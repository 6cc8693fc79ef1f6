/*
 * Reads protobuf wire-format values straight from a byte array, tracking a cursor (bufferPos) and
 * an exclusive end (bufferEnd) as absolute array indexes. Each reader advances the cursor and
 * throws InvalidProtocolBufferException rather than read past bufferEnd. A limit in currentLimit
 * can pull bufferEnd in: recomputeBufferSizeAfterLimit parks the hidden bytes in
 * bufferSizeAfterLimit and gives them back when the limit moves out again. Varints take an
 * unrolled fast path when at least ten bytes remain and a byte-at-a-time slow path otherwise.
 */
package auth.internal;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayCodedInput extends CodedInput {
    /**
     * Read in place and never written; readBytes copies out of it.
     */
    private final byte[] buffer;
    private int bufferPos;
    /**
     * Bytes between the current limit and the real end, kept out of bufferEnd while the limit
     * applies; 0 when the limit is at or past the end.
     */
    private int bufferSizeAfterLimit;
    /**
     * Set by readTag, 0 once the end is reached, and compared by checkLastTagWas after a group is
     * skipped.
     */
    private int lastTag;
    private int bufferEnd = 0;
    private int currentLimit = Integer.MAX_VALUE;

    @Override
    public final int getTotalBytesRead() {
        return this.bufferPos;
    }

    @Override
    public final void checkLastTagWas(int value) throws InvalidProtocolBufferException {
        if (this.lastTag != value) {
            throw InvalidProtocolBufferException.invalidEndTag();
        }
    }

    /**
     * Returns 0 at the end of the readable region so parsing loops can stop on it; otherwise the
     * varint tag holds the field number above three wire-type bits, e.g. 8 is field 1 with wire
     * type 0.
     */
    @Override
    public final int readTag() throws IOException {
        if (isAtEnd()) {
            this.lastTag = 0;
            return 0;
        }
        int tag = readRawVarint32();
        this.lastTag = tag;
        // Field number 0 is invalid, so a stray zero byte before the end throws instead of being
        // taken as end of input.
        if (tag >>> 3 == 0) {
            throw InvalidProtocolBufferException.invalidTag();
        }
        return tag;
    }

    /**
     * Takes an absolute index as given, with no checks and no saved old value, and moves bufferEnd
     * in or out to match.
     */
    @Override
    public final void pushLimit(int limit) {
        this.currentLimit = limit;
        recomputeBufferSizeAfterLimit();
    }

    /**
     * Turns a length relative to the cursor into an absolute limit and returns the previous limit
     * for restoring through pushLimit; e.g. cursor 10, byteLimit 5 and no limit set gives a limit
     * of 15 and returns Integer.MAX_VALUE.
     */
    @Override
    public final int popLimit(int byteLimit) throws InvalidProtocolBufferException {
        if (byteLimit >= 0) {
            int newLimit = byteLimit + this.bufferPos;
            // A negative sum means byteLimit plus the cursor overflowed int.
            if (newLimit >= 0) {
                int oldLimit = this.currentLimit;
                // A new limit may only narrow the current one; reaching past it means the
                // enclosing data is truncated.
                if (newLimit <= oldLimit) {
                    this.currentLimit = newLimit;
                    recomputeBufferSizeAfterLimit();
                    return oldLimit;
                }
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            throw InvalidProtocolBufferException.sizeLimitExceeded();
        }
        throw InvalidProtocolBufferException.negativeSize();
    }

    @Override
    public final boolean isAtEnd() throws IOException {
        return this.bufferPos == this.bufferEnd;
    }

    /**
     * First restores the real end, then hides whatever lies past the limit; e.g. end 100 with
     * limit 60 leaves bufferEnd 60 with 40 hidden, and raising the limit back to Integer.MAX_VALUE
     * restores bufferEnd 100.
     */
    private final void recomputeBufferSizeAfterLimit() {
        int end = this.bufferEnd + this.bufferSizeAfterLimit;
        this.bufferEnd = end;
        int limit = this.currentLimit;
        if (end > limit) {
            int overflow = end - limit;
            this.bufferSizeAfterLimit = overflow;
            this.bufferEnd = end - overflow;
        } else {
            this.bufferSizeAfterLimit = 0;
        }
    }

    @Override
    public final String readString() throws IOException {
        int size = readRawVarint32();
        int end = this.bufferEnd;
        int pos = this.bufferPos;
        if (size <= end - pos && size > 0) {
            String decoded = Utf8Fallback.decode(this.buffer, pos, size);
            this.bufferPos += size;
            return decoded;
        }
        if (size == 0) {
            return "";
        }
        if (size <= 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        throw InvalidProtocolBufferException.truncatedMessage();
    }

    /**
     * end is an exclusive absolute index and offset is the first byte to read; the limit starts
     * unset, so the whole range is readable.
     */
    public ByteArrayCodedInput(byte[] buffer, int offset, int end, boolean readOnly, ParserState parserState) {
        super(null);
        this.buffer = buffer;
        this.bufferEnd = end;
        this.bufferPos = offset;
    }

    @Override
    public final boolean readBool() throws IOException {
        // Any nonzero varint is true, e.g. 2; the full 64-bit read also consumes values wider than
        // one byte.
        return readRawVarint64() != 0;
    }

    @Override
    public final boolean skipField(int tag) throws IOException {
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 4) {
                            if (wireType == 5) {
                                skipRawBytes(4);
                                return true;
                            }
                            throw InvalidProtocolBufferException.invalidWireType();
                        }
                        return false;
                    }
                    // Skips nested fields until readTag yields 0 or a nested skipField returns
                    // false on an end-group tag.
                    int readTag = 0;
                    do {
                        readTag = readTag();
                        if (readTag == 0) {
                            break;
                        }
                    } while (skipField(readTag));
                    // Rebuilds the matching end-group tag from the same field number, e.g. start
                    // tag 11 (field 1, type 3) expects 12.
                    checkLastTagWas(((tag >>> 3) << 3) | 4);
                    return true;
                }
                skipRawBytes(readRawVarint32());
                return true;
            }
            skipRawBytes(8);
            return true;
        }
        // A varint spans at most ten bytes and ends at the first byte whose top bit is clear,
        // which is a non-negative value as a signed byte.
        int count = 0;
        // With ten bytes available the loop can index the array without bounds checks; otherwise
        // readRawByte checks each byte and throws truncatedMessage at the end.
        if (this.bufferEnd - this.bufferPos >= 10) {
            while (count < 10) {
                byte[] bytes = this.buffer;
                int pos = this.bufferPos;
                this.bufferPos = pos + 1;
                if (bytes[pos] >= 0) {
                    return true;
                }
                count++;
            }
            throw InvalidProtocolBufferException.malformedVarint();
        }
        while (count < 10) {
            if (readRawByte() >= 0) {
                return true;
            }
            count++;
        }
        throw InvalidProtocolBufferException.malformedVarint();
    }

    /**
     * Least significant byte first: bytes 01 02 00 00 00 00 00 00 give 513; masking with 255L
     * stops negative bytes from sign-extending.
     */
    public final long readRawLittleEndian64() throws IOException {
        int pos = this.bufferPos;
        if (this.bufferEnd - pos < 8) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        byte[] bytes = this.buffer;
        this.bufferPos = pos + 8;
        return (bytes[pos] & 255L) | ((bytes[pos + 1] & 255L) << 8) | ((bytes[pos + 2] & 255L) << 16) | ((bytes[pos + 3] & 255L) << 24) | ((bytes[pos + 4] & 255L) << 32) | ((bytes[pos + 5] & 255L) << 40) | ((bytes[pos + 6] & 255L) << 48) | ((255L & bytes[pos + 7]) << 56);
    }

    /**
     * Negative sizes throw negativeSize and sizes past bufferEnd throw truncatedMessage; the
     * cursor moves only on success.
     */
    public final void skipRawBytes(int size) throws IOException {
        if (size >= 0) {
            int end = this.bufferEnd;
            int pos = this.bufferPos;
            if (size <= end - pos) {
                this.bufferPos = pos + size;
                return;
            }
        }
        if (size < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        throw InvalidProtocolBufferException.truncatedMessage();
    }

    public final byte readRawByte() throws IOException {
        int pos = this.bufferPos;
        if (pos == this.bufferEnd) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        byte[] bytes = this.buffer;
        this.bufferPos = pos + 1;
        return bytes[pos];
    }

    public final int readRawLittleEndian32() throws IOException {
        int pos = this.bufferPos;
        if (this.bufferEnd - pos < 4) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        byte[] bytes = this.buffer;
        this.bufferPos = pos + 4;
        return (bytes[pos] & 255) | ((bytes[pos + 1] & 255) << 8) | ((bytes[pos + 2] & 255) << 16) | ((255 & bytes[pos + 3]) << 24);
    }

    @Override
    public final String readStringRequireUtf8() throws IOException {
        int size = readRawVarint32();
        int end = this.bufferEnd;
        int pos = this.bufferPos;
        if (size <= end - pos && size > 0) {
            String str = Utf8Fallback.decode(this.buffer, pos, size);
            this.bufferPos += size;
            return str;
        }
        if (size == 0) {
            return "";
        }
        if (size < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        throw InvalidProtocolBufferException.truncatedMessage();
    }

    @Override
    public final ByteString readBytes() throws IOException {
        int size = readRawVarint32();
        int end = this.bufferEnd;
        int pos = this.bufferPos;
        if (size <= end - pos && size > 0) {
            ByteString copy = ByteString.copyFrom(this.buffer, pos, size);
            this.bufferPos += size;
            return copy;
        }
        if (size == 0) {
            return ByteString.EMPTY;
        }
        if (size > 0) {
            int currentEnd = this.bufferEnd;
            int start = this.bufferPos;
            if (size <= currentEnd - start) {
                int newPos = start + size;
                this.bufferPos = newPos;
                return ByteString.wrap(Arrays.copyOfRange(this.buffer, start, newPos));
            }
        }
        if (size > 0) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        throw InvalidProtocolBufferException.negativeSize();
    }

    /**
     * The fast path folds each byte into an accumulator by shift and XOR, and the accumulator's
     * sign shows whether the last byte read had its continuation bit set; a fixed constant then
     * cancels the continuation bits left behind. E.g. bytes AC 02: first is -84, -84 ^ (2 << 7) is
     * negative, and XOR with -128 gives 300.
     */
    public final long readRawVarint64() throws IOException {
        int pos = this.bufferPos;
        int end = this.bufferEnd;
        if (end != pos) {
            byte[] bytes = this.buffer;
            int next = pos + 1;
            byte first = bytes[pos];
            if (first >= 0) {
                this.bufferPos = next;
                return first;
            }
            // end - next >= 9 means ten bytes remain from pos, enough for any varint, so the reads
            // below need no bounds checks.
            if (end - next >= 9) {
                int cursor = next + 1;
                int acc1 = first ^ (bytes[next] << 7);
                long result;
                if (acc1 >= 0) {
                    int lookahead = cursor + 1;
                    int acc2 = acc1 ^ (bytes[cursor] << 14);
                    if (acc2 >= 0) {
                        result = acc2 ^ 16256;
                        cursor = lookahead;
                    } else {
                        cursor = lookahead + 1;
                        int acc3 = acc2 ^ (bytes[lookahead] << 21);
                        if (acc3 < 0) {
                            result = acc3 ^ -2080896;
                        } else {
                            lookahead = cursor + 1;
                            long acc4 = (((long) bytes[cursor]) << 28) ^ acc3;
                            if (acc4 < 0) {
                                cursor = lookahead + 1;
                                long acc5 = acc4 ^ (((long) bytes[lookahead]) << 35);
                                if (acc5 < 0) {
                                    result = acc5 ^ -34093383808L;
                                } else {
                                    lookahead = cursor + 1;
                                    acc4 = acc5 ^ (((long) bytes[cursor]) << 42);
                                    if (acc4 >= 0) {
                                        result = acc4 ^ 4363953127296L;
                                        cursor = lookahead;
                                    } else {
                                        cursor = lookahead + 1;
                                        acc5 = acc4 ^ (((long) bytes[lookahead]) << 49);
                                        if (acc5 >= 0) {
                                            lookahead = cursor + 1;
                                            result = (acc5 ^ (((long) bytes[cursor]) << 56)) ^ 0xfe03f80fe03f80L;
                                            if (result < 0) {
                                                cursor = lookahead + 1;
                                                // A tenth byte that still has its continuation bit
                                                // set sends control to the slow path, which rereads
                                                // from the unchanged bufferPos and throws
                                                // malformedVarint.
                                                if (bytes[lookahead] < 0) {
                                                    return readRawVarint64SlowPath();
                                                }
                                            } else {
                                                cursor = lookahead;
                                            }
                                        } else {
                                            result = acc5 ^ -558586000294016L;
                                        }
                                    }
                                }
                            } else {
                                result = acc4 ^ 266354560L;
                                cursor = lookahead;
                            }
                        }
                    }
                } else {
                    result = acc1 ^ -128;
                }
                this.bufferPos = cursor;
                return result;
            }
        }
        return readRawVarint64SlowPath();
    }

    /**
     * Reads up to ten bytes (shifts 0, 7, ..., 63), taking each byte's low seven bits; e.g. AC 02
     * gives 44 | (2 << 7) = 300. A tenth byte with its continuation bit set throws
     * malformedVarint, and running out of bytes throws truncatedMessage.
     */
    public final long readRawVarint64SlowPath() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= ((long) (b & Byte.MAX_VALUE)) << shift;
            if ((b & 128) == 0) {
                return result;
            }
        }
        throw InvalidProtocolBufferException.malformedVarint();
    }

    /**
     * Uses the same XOR scheme as readRawVarint64 but keeps only five data bytes, so the result is
     * the low 32 bits; a negative int written as a ten-byte varint decodes back to that int.
     */
    public final int readRawVarint32() throws IOException {
        int result;
        int pos = this.bufferPos;
        int end = this.bufferEnd;
        if (end != pos) {
            byte[] bytes = this.buffer;
            int next = pos + 1;
            byte first = bytes[pos];
            if (first >= 0) {
                this.bufferPos = next;
                return first;
            }
            if (end - next >= 9) {
                int cursor = next + 1;
                int acc1 = first ^ (bytes[next] << 7);
                if (acc1 < 0) {
                    result = acc1 ^ -128;
                } else {
                    int lookahead = cursor + 1;
                    int acc2 = acc1 ^ (bytes[cursor] << 14);
                    if (acc2 >= 0) {
                        result = acc2 ^ 16256;
                        cursor = lookahead;
                    } else {
                        cursor = lookahead + 1;
                        int acc3 = acc2 ^ (bytes[lookahead] << 21);
                        if (acc3 < 0) {
                            result = acc3 ^ -2080896;
                        } else {
                            lookahead = cursor + 1;
                            byte fifth = bytes[cursor];
                            result = (acc3 ^ (fifth << 28)) ^ 266354560;
                            if (fifth < 0) {
                                // Skip the upper bytes of an over-long encoding.
                                cursor = lookahead + 1;
                                if (bytes[lookahead] < 0) {
                                    lookahead = cursor + 1;
                                    if (bytes[cursor] < 0) {
                                        cursor = lookahead + 1;
                                        if (bytes[lookahead] < 0) {
                                            lookahead = cursor + 1;
                                            if (bytes[cursor] < 0) {
                                                cursor = lookahead + 1;
                                                if (bytes[lookahead] < 0) {
                                                    // If the tenth byte also continues, the slow path
                                                    // rereads from the unchanged bufferPos and throws
                                                    // malformedVarint.
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                            } else {
                                                cursor = lookahead;
                                            }
                                        }
                                    } else {
                                        cursor = lookahead;
                                    }
                                }
                            } else {
                                cursor = lookahead;
                            }
                        }
                    }
                }
                this.bufferPos = cursor;
                return result;
            }
        }
        // With fewer than ten bytes left, or none, the slow path reads with bounds checks, and the
        // cast keeps the low 32 bits.
        return (int) readRawVarint64SlowPath();
    }
}
