/*
 * Static helpers that resolve the app id read from resources, look a key up in parallel string
 * arrays, and copy an object by serializing and deserializing it. No state is kept between calls.
 */
package app.measurement2;

import android.content.Context;
import android.text.TextUtils;

import app.common.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class AppMeasurementUtils {
    /**
     * Chooses appId when it is non-empty, otherwise ContextUtils.getDefaultAppId; the incoming
     * fallbackAppId value is replaced in both cases. The chosen id is then passed as the fallback
     * for the "google_app_id" string resource.
     */
    public static String getGoogleAppId(Context context, String fallbackAppId, String appId) {
        Preconditions.checkNotNull(context);
        if (!TextUtils.isEmpty(appId)) {
            fallbackAppId = appId;
        } else {
            fallbackAppId = ContextUtils.getDefaultAppId(context);
        }
        return ContextUtils.getStringResource("google_app_id", context.getResources(), fallbackAppId);
    }

    /**
     * Scans only the first min(keys.length, values.length) pairs, so with keys {"a","b"} and
     * values {"1"} a lookup of "b" returns null. A null key matches a null entry, and the first
     * match wins on duplicates. A null result means either no match or a null value.
     */
    public static String lookupValue(String key, String[] keys, String[] values) {
        Preconditions.checkNotNull(keys);
        Preconditions.checkNotNull(values);
        int length = Math.min(keys.length, values.length);
        for (int i = 0; i < length; i++) {
            if ((key == null && keys[i] == null) || (key != null && key.equals(keys[i]))) {
                return values[i];
            }
        }
        return null;
    }

    /**
     * Round-trips src through Java serialization, so the whole object graph must be serializable;
     * a failure there surfaces as IOException and yields null, as does null input. Both streams
     * are closed on success and on failure, and throwables other than the two caught types
     * propagate.
     */
    public static Object deepCopy(Object src) {
        ObjectOutputStream oos = null;
        ObjectInputStream ois = null;
        if (src == null) {
            return null;
        }
        try {
            Object dst;
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                oos = new ObjectOutputStream(baos);
                oos.writeObject(src);
                oos.flush();
                ois = new ObjectInputStream(new ByteArrayInputStream(baos.toByteArray()));
                dst = ois.readObject();
            } catch (Throwable th) {
                if (oos != null) {
                    oos.close();
                }
                if (ois != null) {
                    ois.close();
                }
                throw th;
            }
            oos.close();
            ois.close();
            return dst;
        } catch (IOException | ClassNotFoundException e) {
            // Serialization or stream failure: no copy is returned.
            return null;
        }
    }
}
