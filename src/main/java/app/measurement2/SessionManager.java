/*
 * Turns event, parameter and user-property names and Bundles into readable log strings. When
 * isLoggable is false, every formatter returns its input, or Bundle.toString, unchanged.
 * Otherwise, names found in the EventNames, ParamNames or ValueNames tables become "label(key)",
 * and Bundles and arrays are rendered recursively through each other. Formatted names are cached
 * in static per-table arrays that all instances share.
 */
package app.measurement2;

import android.os.Bundle;
import android.util.Log;

import app.common.Preconditions;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionManager extends InitOnceBase {
    /**
     * Each cache is allocated lazily with its table's length and indexed like that table; a slot
     * stays null until that name is first formatted.
     */
    public static final AtomicReference<String[]> eventNameCache = new AtomicReference<>();
    public static final AtomicReference<String[]> paramNameCache = new AtomicReference<>();
    public static final AtomicReference<String[]> valueNameCache = new AtomicReference<>();

    public SessionManager(AppMeasurementImpl appMeasurement) {
        super(appMeasurement);
    }

    /**
     * Searches keys linearly for name. On a hit at index i, the result is names[i] + "(" + keys[i]
     * + ")", so key "x" with label "y" gives "y(x)"; it is built once and then served from
     * resultCache. Locking on resultCache guards both the lazy array allocation and the slot
     * writes. Names not found in keys come back unchanged, and keys and names must have equal
     * length or checkArgument fails.
     */
    private static final String formatName(String name, String[] keys, String[] names,
                                           AtomicReference<String[]> resultCache) {
        String result;
        int i = 0;
        Preconditions.checkNotNull(keys);
        Preconditions.checkNotNull(names);
        Preconditions.checkNotNull(resultCache);
        Preconditions.checkArgument(keys.length == names.length);
        int length = keys.length;
        while (i < length) {
            if (AnalyticsUtils.stringsEqual(name, keys[i])) {
                synchronized (resultCache) {
                    String[] resultArray = resultCache.get();
                    if (resultArray == null) {
                        resultArray = new String[names.length];
                        resultCache.set(resultArray);
                    }
                    result = resultArray[i];
                    if (result == null) {
                        result = names[i] + "(" + keys[i] + ")";
                        resultArray[i] = result;
                    }
                }
                return result;
            }
            i++;
        }
        return name;
    }

    public final String formatEventName(String eventName) {
        if (eventName == null) {
            return null;
        }
        if (!isLoggable()) {
            return eventName;
        }
        // Experiment events are wrapped before any table lookup, so "_exp_1" becomes
        // "experiment_id(_exp_1)".
        if (eventName.startsWith("_exp_")) {
            return "experiment_id(" + eventName + ")";
        }
        return formatName(eventName, EventNames.keys, EventNames.labels, eventNameCache);
    }

    public final String formatBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        if (!isLoggable()) {
            return bundle.toString();
        }
        StringBuilder builder = new StringBuilder();
        builder.append("Bundle[{");
        for (String str1 : bundle.keySet()) {
            // "Bundle[{" is 8 characters, so the separator is skipped only before the first entry.
            if (builder.length() != 8) {
                builder.append(", ");
            }
            builder.append(formatParamName(str1));
            builder.append("=");
            Object obj = bundle.get(str1);
            // A nested Bundle is wrapped in a one-element array, so it prints as
            // "[Bundle[{...}]]". Arrays and ArrayLists go through formatArray, which formats any
            // Bundle elements recursively.
            if (obj instanceof Bundle) {
                obj = formatArray(new Object[]{obj});
            } else if (obj instanceof Object[]) {
                obj = formatArray((Object[]) obj);
            } else if (obj instanceof ArrayList) {
                obj = formatArray(((ArrayList) obj).toArray());
            }
            builder.append(String.valueOf(obj));
        }
        builder.append("}]");
        return builder.toString();
    }

    public final String formatArray(Object[] uncheckedArray) {
        if (uncheckedArray == null) {
            return "[]";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        for (Object uncheckedObj : uncheckedArray) {
            Object obj;
            if (uncheckedObj instanceof Bundle) {
                obj = formatBundle((Bundle) uncheckedObj);
            } else {
                obj = String.valueOf(uncheckedObj);
            }
            if (obj != null) {
                // A length of 1 means only "[" has been written, so ", " appears only between
                // elements.
                if (builder.length() != 1) {
                    builder.append(", ");
                }
                builder.append(obj);
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * True only when isAppIdEmpty reports true and the storage's log tag is loggable at level 3
     * (Log.DEBUG); every formatter re-checks this on each call.
     */
    public final boolean isLoggable() {
        this.appMeasurement.getDispatcher();
        return this.appMeasurement.isAppIdEmpty() && Log.isLoggable(this.appMeasurement.getStorage().getLogTag(), 3);
    }

    public final String formatParamName(String paramName) {
        if (paramName == null) {
            return null;
        }
        if (!isLoggable()) {
            return paramName;
        }
        return formatName(paramName, ParamNames.keys, ParamNames.labels, paramNameCache);
    }

    public final String formatValueName(String valueName) {
        if (valueName == null) {
            return null;
        }
        if (!isLoggable()) {
            return valueName;
        }
        return formatName(valueName, ValueNames.keys, ValueNames.labels, valueNameCache);
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    public final String formatUserPropertyName(String name) {
        return formatValueName(name);
    }
}
