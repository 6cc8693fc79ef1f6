/*
 * Serializes a string map into the given builder as one JSON object, escaping keys and values
 * through Strings.escape.
 */
package annotations2;

import java.util.HashMap;

/**
 * Writes a string map as a JSON object.
 */
public final class JsonMaps {
    private JsonMaps() {
    }

    public static void appendMap(StringBuilder json, HashMap<String, String> map) {
        json.append("{");
        // Tracks the first entry, so commas go only between entries; an empty map gives {}.
        boolean first = true;
        for (String key : map.keySet()) {
            if (!first) {
                json.append(",");
            }
            first = false;
            String value = map.get(key);
            json.append("\"").append(Strings.escape(key)).append("\":");
            // Null values are written as the bare JSON literal null, without quotes.
            if (value == null) {
                json.append("null");
            } else {
                json.append("\"").append(Strings.escape(value)).append("\"");
            }
        }
        json.append("}");
    }
}
