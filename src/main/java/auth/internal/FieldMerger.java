package auth.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/** Merges map fields. */
public final class FieldMerger {
    private FieldMerger() {
    }

    /** Entries of other win over those of message; an empty other leaves message as it is. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object merge(Object message, Object other) {
        Map theirs = (Map) other;
        if (theirs.isEmpty()) {
            return message;
        }
        Map merged = new LinkedHashMap((Map) message);
        merged.putAll(theirs);
        return merged;
    }
}
