/*
 * Round-trips the key messages through their protobuf wire encoding. Each test builds a message,
 * serializes it, checks the exact bytes where they are fixed, and parses them back with an empty
 * extension registry to compare for equality. It also covers unknown fields, malformed input and
 * reusing a builder after build.
 */
package auth.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

/** The key messages write and parse through the protobuf copy (schema from their message info). */
public class KeyMessagesTest {
    private static KeyParameters hmacParams(int tagSize) {
        return HmacParams.newBuilder().setHash(HashType.SHA256).setTagSize(tagSize).build();
    }

    /**
     * Each call builds an equal message from the same values, so the second test can compare a
     * parsed copy against a newly built one.
     */
    private static KeyMessage2 hmacKey() {
        return KeyMessage2.newBuilder().setParams(hmacParams(16)).setKeyBytes(ByteString.copyFrom(new byte[] {1, 2})).build();
    }

    @Test
    public void keyMessagesWriteTheWireFormatAndParseBack() throws Exception {
        KeyMessage2 hmacKey = hmacKey();
        // params (2) {hash (1) = SHA256, tag size (2) = 16}, key value (3) = {1, 2}; version 0 is not written.
        byte[] bytes = hmacKey.toByteArray();
        // Each tag byte is the field number shifted left by three, ORed with the wire type. So
        // 0x12 = 2<<3|2 (length-delimited, followed by length 4), 8 = 1<<3|0 and 0x10 = 2<<3|0
        // (varints), and 0x1a = 3<<3|2 followed by length 2.
        assertArrayEquals(new byte[] {0x12, 4, 8, 3, 0x10, 16, 0x1a, 2, 1, 2}, bytes);
        KeyMessage2 parsed = KeyMessage2.parseFrom(ByteString.copyFrom(bytes), ExtensionRegistryLite.getEmptyRegistry());
        assertEquals(hmacKey, parsed);
        assertEquals(HashType.SHA256, parsed.getParams().getHash());

        KeyInfo key = KeyInfo.newBuilder()
                .setParams(ProtoRequestMessage.newBuilder()
                        .setInfo(AesCtrParams.newBuilder().setIvSize(16).build())
                        .setPayload(ByteString.copyFrom(new byte[16]))
                        .build())
                .setKeyData(hmacKey)
                .build();
        KeyInfo parsedKey = KeyInfo.parseFrom(key.toByteString(), ExtensionRegistry.getEmptyRegistry());
        assertEquals(key, parsedKey);
        // Equal messages must also hash equally, or they would misbehave as keys in hash-based
        // collections.
        assertEquals(key.hashCode(), parsedKey.hashCode());
        // The info message survives two levels of nesting, inside the params inside the key.
        assertEquals(16, parsedKey.getParams().getInfo().getIvSize());
        assertEquals(hmacKey, parsedKey.getKeyData());

        // A character outside the basic plane takes 4 bytes, also in the length of the message around it.
        KeysetKey named = KeysetKey.newBuilder()
                .setKeyData(KeysetKeyData.newBuilder().setTypeUrl("key \uD83D\uDD11").build()).setKeyId(5).build();
        // The escape is a surrogate pair, so String.length() counts 6 chars while UTF-8 needs 4 +
        // 4 = 8 bytes. The round trip only matches if the string and the enclosing key data length
        // prefix both use 8.
        assertEquals(named, GeneratedMessage.parsePartialFrom(KeysetKey.getDefaultInstance(), named.toByteString(),
                ExtensionRegistryLite.getEmptyRegistry()));

        // The version (1) holds what its setter is given.
        ProtoRequestMessageBuilder request = ProtoRequestMessage.newBuilder();
        // The version is set through a static setter on the builder's message field rather than
        // through a builder method.
        ProtoRequestMessage.setVersion(request.message, 3);
        // 8 = 1<<3|0 is field 1 as a varint, followed by its value 3.
        assertArrayEquals(new byte[] {8, 3}, request.build().toByteArray());
    }

    @Test
    public void unknownFieldsAreKeptAndBrokenInputIsRefused() throws Exception {
        byte[] bytes = hmacKey().toByteArray();
        // Field 9 (varint 7) is not in the message: it is kept and written back.
        byte[] withUnknown = Arrays.copyOf(bytes, bytes.length + 2);
        // 9<<3 is 72: field 9 with wire type 0, so the next byte, 7, is its varint value.
        withUnknown[bytes.length] = 9 << 3;
        withUnknown[bytes.length + 1] = 7;
        KeyMessage2 parsed = KeyMessage2.parseFrom(ByteString.copyFrom(withUnknown), ExtensionRegistryLite.getEmptyRegistry());
        assertArrayEquals(withUnknown, parsed.toByteArray());
        // The kept unknown field takes part in equality, so the parsed message no longer equals a
        // newly built key.
        assertNotEquals(hmacKey(), parsed);

        // Dropping the last byte leaves the key value's length prefix promising 2 bytes with only
        // 1 left, so parsing fails.
        assertThrows(InvalidProtocolBufferException.class, () -> KeyMessage2.parseFrom(
                ByteString.copyFrom(Arrays.copyOf(bytes, bytes.length - 1)), ExtensionRegistryLite.getEmptyRegistry()));
        // Key value (3) sent as a varint: wrong wire type.
        assertThrows(InvalidProtocolBufferException.class, () -> KeyMessage2.parseFrom(
                ByteString.copyFrom(new byte[] {0x18, 1}), ExtensionRegistryLite.getEmptyRegistry()));
    }

    @Test
    public void builderChangesAfterBuildLeaveTheBuiltMessage() {
        OutputPrefixBuilder builder = KeyParameters.getDefaultInstance().createBuilder();
        KeyParameters first = builder.addOutputPrefix(HashType.SHA1).setVersion(10).build();
        KeyParameters second = builder.setVersion(20).build();
        // On this builder, the value given to setVersion is what getTagSize returns.
        assertEquals(10, first.getTagSize());
        // first still holds 10 after the builder is set to 20, so later builder calls must not
        // write into a message already built.
        assertEquals(20, second.getTagSize());
        // The hash added before the first build carries into the second, since the same builder is
        // reused.
        assertEquals(HashType.SHA1, second.getHash());
    }
}
