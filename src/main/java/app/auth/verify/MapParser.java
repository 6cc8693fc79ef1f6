/*
 * Converts JSON text recursively: objects become HashMaps, arrays become ArrayLists, JSON null
 * becomes null, and other values stay as org.json returns them.
 */
package app.auth.verify;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Turns JSON text into maps and lists; text that is not a JSON object gives an empty map.
 */
public final class MapParser {
    private MapParser() {
    }

    @NonNull
    public static Map<String, Object> toMap(@Nullable String json) {
        try {
            // Null input, or a JSONException anywhere in the tree, yields a new empty map rather
            // than a partial one.
            return json == null ? new HashMap<>() : toMap(new JSONObject(json));
        } catch (JSONException e) {
            return new HashMap<>();
        }
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        // JSONObject.NULL is the marker org.json uses for null, so it is mapped to a real null.
        return value == JSONObject.NULL ? null : value;
    }
}
