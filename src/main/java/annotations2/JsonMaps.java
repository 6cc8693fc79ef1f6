package annotations2;

import java.util.HashMap;
import java.util.Map;

/**
 * Writes a string map as a JSON object; a null value is written as null.
 */
public final class JsonMaps {
    private JsonMaps() {
    }

    public static void appendMap(StringBuilder json, HashMap<String, String> map) {
        json.append("{");
        boolean first = true;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (!first) {
                json.append(",");
            }
            first = false;
            json.append("\"").append(Strings.escape(entry.getKey())).append("\":");
            if (entry.getValue() == null) {
                json.append("null");
            } else {
                json.append("\"").append(Strings.escape(entry.getValue())).append("\"");
            }
        }
        json.append("}");
    }
}
