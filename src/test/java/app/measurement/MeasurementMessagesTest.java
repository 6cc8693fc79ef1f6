/*
 * Builds a measurement upload bundle, serializes it, and parses it back to check the message
 * classes against the protobuf wire format. bundle gives each test the same Item, holding one
 * EventBatchMessage with two EventRecord entries. parse feeds bytes through Item's builder,
 * mergeFrom and build. The tests cover round trips, reads at an offset, builder isolation after
 * build, indexed access, field presence, kept unknown fields and rejected input.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** An upload bundle with an event and its params, written and parsed back through the protobuf copy. */
public class MeasurementMessagesTest {

    private static Item bundle() {
        EventBatchMessageBuilder event = EventBatchMessage.newBuilder();
        // The static setters write straight into the builder's message field.
        EventBatchMessage.setName(event.message, "screen_view");
        EventBatchMessage.setStartTime(event.message, 1700000000000L);
        EventBatchMessage.addEvent(event.message, EventRecord.newBuilder().setName("screen_name").setOrigin("main").build());
        // A negative timestamp and a double score check that signed and floating values survive
        // the round trip.
        EventBatchMessage.addEvent(event.message, EventRecord.newBuilder().setName("value").setScore(2.5).setTimestamp(-3).build());
        return Item.newBuilder().addItem(event).setPlatform("android").setTimestamp(1700000000123L).setEnabled(true).build();
    }

    private static Item parse(byte[] bytes) throws InvalidMessageException {
        return ((EventBatchBuilder2) Item.newBuilder().mergeFrom(bytes, 0, bytes.length)).build();
    }

    @Test
    public void bundleRoundTrip() throws Exception {
        Item item = bundle();
        byte[] bytes = item.toByteArray();
        // toByteArray must write exactly getSerializedSize bytes.
        assertEquals(item.getSerializedSize(), bytes.length);

        Item parsed = parse(bytes);
        assertEquals(item, parsed);
        assertEquals(item.hashCode(), parsed.hashCode());
        EventBatchMessage event = parsed.getItemAt(0);
        assertEquals("screen_view", event.getName());
        assertTrue(event.hasStartTime());
        assertEquals(2, event.getEventsCount());
        assertEquals("main", event.getEvent(0).getOrigin());
        assertEquals(2.5, event.getEvent(1).getScore(), 0);
        assertEquals(-3L, event.getEvent(1).getTimestamp());
        assertEquals(1700000000123L, parsed.getTimestamp());

        // The same bytes inside a larger array, read from their offset.
        byte[] padded = new byte[bytes.length + 3];
        System.arraycopy(bytes, 0, padded, 3, bytes.length);
        // The bytes sit at offset 3 of a longer array, so mergeFrom must read only the given
        // range.
        assertEquals(item, ((EventBatchBuilder2) Item.newBuilder().mergeFrom(padded, 3, bytes.length)).build());
    }

    @Test
    public void builtMessageIsNotChangedByItsBuilder() {
        ConsentMessageBuilder builder = EventRecord.newBuilder().setName("a");
        // build must hand out a message that later builder calls can't change, so first keeps "a"
        // and no items.
        EventRecord first = builder.build();
        EventRecord second = builder.setName("b").addItem(EventRecord.newBuilder().setName("c")).build();
        assertEquals("a", first.getName());
        assertEquals(0, first.getItemsCount());
        assertEquals("b", second.getName());
        assertEquals(1, second.getItemsCount());
        assertNotEquals(first, second);
    }

    @Test
    public void indexedReadsAndPresenceFollowWhatWasSet() {
        EventBuilder2 list = ScreenEventList.newBuilder()
                .addItem(Item.newBuilder().setTimestamp(1)).addItem(Item.newBuilder().setTimestamp(2));
        // getItem works on the builder before build as well as on the built list.
        assertEquals(2L, list.getItem(1).getTimestamp());
        assertEquals(2L, list.build().getItem(1).getTimestamp());

        ConsentBuilder consent = ConsentMessage.newBuilder();
        ConsentMessage.setThirdParty(consent.message, "granted");
        assertTrue(consent.build().hasThirdParty());
    }

    @Test
    public void unknownFieldsSurviveAndBadInputIsRefused() throws Exception {
        byte[] bytes = bundle().toByteArray();
        byte[] extended = Arrays.copyOf(bytes, bytes.length + 3);
        // Appends field number 200 with wire type 0. The tag 200 << 3 = 1600 becomes the varint
        // bytes 192 (low seven bits 64 plus the continuation bit) and 12 (1600 >> 7), followed by
        // the value 7.
        extended[bytes.length] = (byte) (200 << 3 & 0xFF | 0x80);
        extended[bytes.length + 1] = (byte) (200 >> 4);
        extended[bytes.length + 2] = 7;
        // The unknown field is kept and written back, so the reparsed message is as long as the
        // extended bytes.
        assertEquals(extended.length, parse(extended).toByteArray().length);

        // Cutting the last byte leaves a field unfinished.
        assertThrows(InvalidMessageException.class, () -> parse(Arrays.copyOf(bytes, bytes.length - 1)));
        // The tag for field 3 with wire type 5, a four-byte fixed value; parsing must reject it as
        // the wrong wire type.
        byte[] wrongWire = {(byte) (3 << 3 | 5), 0, 0, 0, 0};
        assertThrows(InvalidWireTypeException.class, () -> parse(wrongWire));
    }
}
