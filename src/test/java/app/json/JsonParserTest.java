/*
 * Parses JSON text into FastJsonResponse subclasses and checks the result in both directions.
 * JsonParser reads a UTF-8 stream, looks up each key in the target's getFieldMappings, and calls
 * the matching write method; toString then writes the mapped fields back out. Profile records
 * every written value in a map keyed by output name, so the assertions read exactly what the
 * parser delivered. Team receives a list of Profile objects built from a JSON array. Keys without
 * a mapping are skipped, and malformed input must end in JsonParser.ParseException.
 */
package app.json;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import converter.StringToIntConverter;

/** A JSON document mapped into a FastJsonResponse subclass by its fields, and written back. */
@RunWith(RobolectricTestRunner.class)
public class JsonParserTest {

    /** Keeps each written value under its output field name. */
    public static final class Profile extends FastJsonResponse {
        /**
         * Only the write methods below fill this map, and getRawValue and hasFieldValue answer
         * from it, so the output shows only fields that were parsed.
         */
        final Map<String, Object> values = new HashMap<>();

        @Override
        public Map<String, Field<?, ?>> getFieldMappings() {
            // A LinkedHashMap keeps insertion order, which is the order the expected toString
            // output lists the fields in.
            Map<String, Field<?, ?>> fields = new LinkedHashMap<>();
            fields.put("id", Field.newInteger("id", 1));
            fields.put("name", Field.newString("name", 2));
            fields.put("ok", Field.newBoolean("ok", 3));
            fields.put("big", Field.newLong("big", 4));
            fields.put("tags", Field.newStringList("tags", 5));
            fields.put("data", Field.newBytes("data", 6));
            // The converter table maps "on" to 1 and "off" to 0.
            fields.put("state", Field.newWithConverter("state", 7,
                    new StringToIntConverter().add("on", 1).add("off", 0), false));
            return fields;
        }

        @Override
        public Object getRawValue(String key) {
            return values.get(key);
        }

        @Override
        public boolean hasFieldValue(String key) {
            return values.containsKey(key);
        }

        @Override
        public void writeInteger(Field<?, ?> field, String name, int value) {
            values.put(name, value);
        }

        @Override
        public void writeLong(Field<?, ?> field, String name, long value) {
            values.put(name, value);
        }

        @Override
        public void writeBoolean(Field<?, ?> field, String name, boolean value) {
            values.put(name, value);
        }

        @Override
        public void writeString(Field<?, ?> field, String name, String value) {
            values.put(name, value);
        }

        @Override
        public void writeStringList(Field<?, ?> field, String name, ArrayList<String> value) {
            values.put(name, value);
        }

        @Override
        public void writeBytes(Field<?, ?> field, String name, byte[] value) {
            values.put(name, value);
        }
    }

    /** A list of profiles. */
    public static final class Team extends FastJsonResponse {
        ArrayList<?> members;

        @Override
        public Map<String, Field<?, ?>> getFieldMappings() {
            // Each element of the members array is parsed into a new Profile. An empty object
            // still gives a Profile, one with no values.
            return Map.of("members", Field.newConcreteTypeArray("members", 1, Profile.class));
        }

        @Override
        public Object getRawValue(String key) {
            // Nothing here reads Team back, so it reports no values.
            return null;
        }

        @Override
        public boolean hasFieldValue(String key) {
            return false;
        }

        @Override
        public <T extends FastJsonResponse> void writeConcreteTypeArray(Field<?, ?> field, String name, ArrayList<T> value) {
            // The whole array arrives in one call as a list.
            members = value;
        }
    }

    /**
     * Wraps the text as UTF-8 bytes for the stream-based parser and returns the filled Profile; a
     * ParseException propagates to the caller.
     */
    private static Profile parse(String json) throws JsonParser.ParseException {
        Profile profile = new Profile();
        new JsonParser<Profile>().parse(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)), profile);
        return profile;
    }

    @Test
    public void mapsDocumentIntoFieldsAndBack() throws Exception {
        // Covers an escaped quote and newline inside a string, and a value above the int range
        // (12345678901 > 2147483647) that must land in writeLong. It also has a string array,
        // base64 bytes, a converter field, and an unmapped extra object holding a nested array,
        // which must be skipped.
        String json = "{\"id\":7,\"name\":\"a\\\"b\\n\",\"ok\":true,\"big\":12345678901,"
                + "\"tags\":[\"x\",\"y\"],\"data\":\"AQI=\",\"state\":\"on\",\"extra\":{\"n\":[1,2]}}";
        Profile profile = parse(json);

        assertEquals(7, profile.values.get("id"));
        assertEquals("a\"b\n", profile.values.get("name"));
        assertEquals(true, profile.values.get("ok"));
        assertEquals(12345678901L, profile.values.get("big"));
        assertEquals(Arrays.asList("x", "y"), profile.values.get("tags"));
        // "AQI=" is the base64 form of the two bytes 1 and 2.
        assertArrayEquals(new byte[] {1, 2}, (byte[]) profile.values.get("data"));
        // The converter stores the mapped int and turns it back into its name on output.
        assertEquals(1, profile.values.get("state"));
        // Output follows the mapping order, re-escapes the string and drops the unmapped extra
        // key. It writes the bytes as base64 followed by a newline.
        assertEquals("{\"id\":7,\"name\":\"a\\\"b\\n\",\"ok\":true,\"big\":12345678901,"
                + "\"tags\":[\"x\",\"y\"],\"data\":\"AQI=\n\",\"state\":\"on\"}", profile.toString());
    }

    @Test
    public void arrayOfObjectsKeepsAnEmptyObject() throws Exception {
        Team team = new Team();
        // The first element is an empty object, which must still produce a list entry, so the
        // second one sits at index 1.
        new JsonParser<Team>().parse(new ByteArrayInputStream("{\"members\":[{},{\"id\":2}]}".getBytes(StandardCharsets.UTF_8)), team);

        assertEquals(2, team.members.size());
        assertEquals(2, ((Profile) team.members.get(1)).values.get("id"));
    }

    @Test
    public void rejectsMalformedDocuments() {
        // Three failures: no input at all, a missing colon between key and value, and an object
        // whose closing brace never comes.
        assertThrows(JsonParser.ParseException.class, () -> parse(""));
        assertThrows(JsonParser.ParseException.class, () -> parse("{\"id\" 7}"));
        assertThrows(JsonParser.ParseException.class, () -> parse("{\"id\":7"));
    }
}
