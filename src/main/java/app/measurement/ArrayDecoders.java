/*
 * Static decoders for protocol-buffer style wire data read straight from a byte array. Each method
 * takes a start position, returns the position just past what it consumed, and leaves results in
 * the shared Envelope: count for 32-bit varints and lengths, timeMillis for 64-bit varints,
 * payload for text, byte blocks and messages. Later reads overwrite those registers, so a value
 * must be taken out before the next decode. Repeated-field helpers peek at the following tag and
 * stop before it when it belongs to another field.
 */
package app.measurement;

import java.io.IOException;

public final class ArrayDecoders {

    /**
     * Fast path for one-byte values: a byte of 0 to 127 has no continuation bit and is the whole
     * value, while a negative byte means more bytes follow.
     */
    public static int decodeVarint(byte[] data, int position, Envelope registers) {
        int value = data[position++];
        if (value >= 0) {
            registers.count = value;
            return position;
        }
        return decodeVarintTail(value, data, position, registers);
    }

    /**
     * Adds 7 bits per byte, lowest group first, until a byte has its top bit clear; example: bytes
     * 0xAC 0x02 give 0x2C | 2<<7 = 44 + 256 = 300, and the returned position is two past the
     * start.
     */
    public static int decodeVarintTail(int firstByte, byte[] data, int position, Envelope registers) {
        int value = firstByte & 0x7f;
        byte b = data[position++];
        if (b >= 0) {
            value |= b << 7;
            registers.count = value;
            return position;
        }
        value |= (b & 0x7f) << 7;
        b = data[position++];
        if (b >= 0) {
            value |= b << 14;
            registers.count = value;
            return position;
        }
        value |= (b & 0x7f) << 14;
        b = data[position++];
        if (b >= 0) {
            value |= b << 21;
            registers.count = value;
            return position;
        }
        value |= (b & 0x7f) << 21;
        b = data[position++];
        if (b >= 0) {
            value |= b << 28;
            registers.count = value;
            return position;
        }
        // The fifth byte fills only the top four bits of the int; any further continuation bytes,
        // as in a ten-byte encoding of a negative number, are skipped and their bits dropped.
        value |= (b & 0x7f) << 28;
        while (data[position++] < 0) {
            // Continue skipping extra bytes of value.
        }
        registers.count = value;
        return position;
    }

    /**
     * Same group-of-seven decoding into a long, stored in timeMillis instead of count; the loop
     * ends at the first byte whose top bit is clear.
     */
    public static int decodeVarint64(byte[] data, int position, Envelope registers) {
        long value = data[position++];
        if (value >= 0) {
            registers.timeMillis = value;
            return position;
        }

        long b;
        long result = value & 0x7f;
        int shift = 7; // bit position of the next 7-bit group
        do {
            b = data[position++];
            result |= (b & 0x7f) << shift;
            shift += 7;
        } while (b < 0);

        registers.timeMillis = result;
        return position;
    }

    /**
     * Little-endian: the byte at position is least significant, so 01 00 00 00 reads as 1; masking
     * with 0xff stops negative bytes from sign-extending.
     */
    public static int decodeFixed32(byte[] data, int position) {
        return (data[position] & 0xff)
                | ((data[position + 1] & 0xff) << 8)
                | ((data[position + 2] & 0xff) << 16)
                | ((data[position + 3] & 0xff) << 24);
    }

    /**
     * Masking with 0xffL widens each byte to long before it is shifted past bit 31.
     */
    public static long decodeFixed64(byte[] data, int position) {
        return (data[position] & 0xffL)
                | ((data[position + 1] & 0xffL) << 8)
                | ((data[position + 2] & 0xffL) << 16)
                | ((data[position + 3] & 0xffL) << 24)
                | ((data[position + 4] & 0xffL) << 32)
                | ((data[position + 5] & 0xffL) << 40)
                | ((data[position + 6] & 0xffL) << 48)
                | ((data[position + 7] & 0xffL) << 56);
    }

    /**
     * Reads a varint length, then decodes that many bytes as UTF-8 through Utf8Utils; a zero
     * length gives the empty string without touching the data, and a negative length throws.
     */
    public static int decodeBytesField(byte[] data, int position, Envelope envelope) throws ParseFailure {
        position = decodeVarint(data, position, envelope);
        final int length = envelope.count;
        if (length < 0) {
            throw ParseFailure.negativeSize();
        } else if (length == 0) {
            envelope.payload = "";
            return position;
        }
        envelope.payload = Utf8Utils.decodeUtf8(data, position, length);
        return position + length;
    }

    public static int decodeStringField(byte[] data, int position, Envelope envelope) throws ParseFailure {
        position = decodeVarint(data, position, envelope);
        final int length = envelope.count;
        if (length < 0) {
            throw ParseFailure.negativeSize();
        } else if (length == 0) {
            envelope.payload = "";
            return position;
        }
        envelope.payload = new String(data, position, length, Internal.UTF_8);
        return position + length;
    }

    public static int decodeByteArrayField(byte[] data, int position, Envelope envelope)
            throws ParseFailure {
        position = decodeVarint(data, position, envelope);
        final int length = envelope.count;
        if (length < 0) {
            throw ParseFailure.negativeSize();
        } else if (length > data.length - position) {
            throw ParseFailure.truncatedMessage();
        } else if (length == 0) {
            envelope.payload = ByteSink.EMPTY;
            return position;
        }
        envelope.payload = ByteSink.copyFrom(data, position, length);
        return position + length;
    }

    public static int decodeMessageField(MessageSchema2 schema, byte[] data, int position, int limit, Envelope envelope)
            throws IOException {
        // The length varint is read inline: a non-negative first byte is the length itself,
        // otherwise decodeVarintTail finishes it from that byte.
        int length = data[position++];
        if (length < 0) {
            position = decodeVarintTail(length, data, position, envelope);
            length = envelope.count;
        }
        int end = position + length;
        // The length is checked against limit, the end of the enclosing message rather than of the
        // array, so a submessage can't read past its parent.
        if (length < 0 || length > limit - position) {
            throw ParseFailure.truncatedMessage();
        }

        // The new instance is filled from exactly position to end and made immutable before it is
        // put in payload.
        final Object result = schema.newInstance();
        schema.mergeFrom(result, data, position, end, envelope);
        schema.makeImmutable(result);
        envelope.payload = result;
        return end;
    }

    /**
     * Returns the position after reading the group field.
     */
    public static int decodeGroupField(MessageSchema2 schema, byte[] data, int position, int limit, int endGroupTag, Envelope envelope)
            throws IOException {
        // Groups carry no length, so parseMessage reads until it meets endGroupTag.
        final Object result = schema.newInstance();
        final int endPos =
                ((ParsingSchema) schema).parseMessage(
                        result, data, position, limit, endGroupTag,
                        envelope);
        schema.makeImmutable(result);
        envelope.payload = result;
        return endPos;
    }

    @SuppressWarnings("unchecked")
    public static <T> int decodeMessageList(
            MessageSchema2<T> schema, int tag, byte[] data, int position, int limit, MutableList<?> list, Envelope envelope)
            throws IOException {
        MutableList<T> target = (MutableList<T>) list;

        // decode the first element
        position = decodeMessageField(schema, data, position, limit, envelope);
        target.add((T) envelope.payload);

        // Only loop while the next tag is the same field.
        while (position < limit) {
            // Peeks at the next tag; when it belongs to another field the loop exits and position
            // still points at that tag, leaving it for the caller.
            int nextPosition = decodeVarint(data, position, envelope);
            if (tag != envelope.count) {
                break;
            }
            position = decodeMessageField(schema, data, nextPosition, limit, envelope);
            target.add((T) envelope.payload);
        }
        return position;
    }

    public static int decodePackedVarintList(byte[] data, int position, MutableList<?> list, Envelope envelope)
            throws IOException {
        IntList intList = (IntList) list;
        position = decodeVarint(data, position, envelope);
        // The first varint is the packed block's byte length, and fieldLimit marks where its
        // elements end; example: length 3 followed by 01 96 01 yields 1 and 150.
        final int fieldLimit = position + envelope.count;

        while (position < fieldLimit) {
            position = decodeVarint(data, position, envelope);
            intList.addInt(envelope.count);
        }
        // A last element whose bytes cross fieldLimit leaves position beyond it, which is reported
        // as a truncated message.
        if (position != fieldLimit) {
            throw ParseFailure.truncatedMessage();
        }
        return position;
    }

    /**
     * Handles repeated varints each preceded by its own copy of tag; reading stops at the first
     * different tag, which is left unread.
     */
    public static int decodePackedVarints(int tag, byte[] data, int position, int limit, MutableList<?> list, Envelope envelope) {
        IntList intList = (IntList) list;

        // decode the first element
        position = decodeVarint(data, position, envelope);
        intList.addInt(envelope.count);

        // Only loop while the next tag is the same field.
        while (position < limit) {
            int nextPosition = decodeVarint(data, position, envelope);
            if (tag != envelope.count) {
                break;
            }
            position = decodeVarint(data, nextPosition, envelope);
            intList.addInt(envelope.count);
        }
        return position;
    }

    public static int decodeUnknownField(int tag, byte[] data, int position, int limit, UnknownFieldSet unknownFields,
            Envelope registers) throws ParseFailure {
        // The bits above the low three hold the field number and the low three the wire type;
        // example: tag 26 is field 3, wire type 2.
        if (tag >>> 3 == 0) {
            // field number 0 is illegal.
            throw ParseFailure.invalidTag();
        }

        switch (tag & 7 /* WIRETYPE_MASK */) {
            case 0: /* WIRETYPE_VARINT */ {
                // Decode the value.
                position = decodeVarint64(data, position, registers);
                unknownFields.storeField(tag, registers.timeMillis);
                return position;
            }
            case 1: /* WIRETYPE_FIXED64 */ {
                // Fixed-width values are read in place, and the position is just advanced by 8
                // here or by 4 below.
                unknownFields.storeField(tag, decodeFixed64(data, position));
                return position + 8;
            }
            case 2: /* WIRETYPE_LENGTH_DELIMITED */ {
                // Decode the length.
                position = decodeVarint(data, position, registers);
                final int length = registers.count;
                if (length < 0) {
                    throw ParseFailure.negativeSize();
                } else if (length > data.length - position) {
                    throw ParseFailure.truncatedMessage();
                } else if (length == 0) {
                    unknownFields.storeField(tag, ByteSink.EMPTY);
                } else {
                    unknownFields.storeField(tag, ByteSink.copyFrom(data, position, length));
                }
                return position + length;
            }
            case 3: /* WIRETYPE_START_GROUP */ {
                // Start and end group tags share the field number and differ only in wire type;
                // example: tag 11, field 1 type 3, expects end tag 12.
                final int endGroup = (tag & ~7) | 4 /* WIRETYPE_END_GROUP */;
                UnknownFieldSet child = UnknownFieldSet.newEmpty();
                int endTag = 0;
                while (position < limit) {
                    position = decodeVarint(data, position, registers);
                    endTag = registers.count;
                    if (endTag == endGroup) {
                        break;
                    }
                    // Fields inside the group are decoded recursively into child, so each nested
                    // group needs its own matching end tag.
                    position = decodeUnknownField(endTag, data, position, limit, child, registers);
                }
                if (position > limit || endTag != endGroup) {
                    throw ParseFailure.invalidEndTag();
                }
                unknownFields.storeField(tag, child);
                return position;
            }
            case 5: /* WIRETYPE_FIXED32 */ {
                unknownFields.storeField(tag, decodeFixed32(data, position));
                return position + 4;
            }
            // Wire types 4, 6 and 7 land here; an end group tag is accepted only as the terminator
            // matched in the group loop above.
            default: {
                throw ParseFailure.invalidTag();
            }
        }
    }
}
