/*
 * Keeps key templates by name in one static concurrent map and gives out only a read-only view of
 * it.
 */
package auth.internal;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The key templates registered by name. */
public final class KeyTemplateRegistry {
    private static final Map<String, KeyTemplate> TEMPLATES = new ConcurrentHashMap<>();

    private KeyTemplateRegistry() {
    }

    /**
     * The view follows later changes to the map, but callers cannot change the map through it.
     */
    public static Map<String, KeyTemplate> getTemplates() {
        return Collections.unmodifiableMap(TEMPLATES);
    }
}
