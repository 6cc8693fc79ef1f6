/*
 * Process-wide cache mapping each message class to a ParsingSchema, created lazily.
 */
package app.measurement;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * One schema per message class, made on first use.
 */
public final class SchemaRegistry {
    private static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private final ConcurrentMap<Class<?>, MessageSchema2<?>> schemas = new ConcurrentHashMap<>();

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    public MessageSchema2 schemaFor(Class<?> messageClass) {
        MessageSchema2<?> schema = schemas.get(messageClass);
        // Two threads may both build a schema for a new class; putIfAbsent keeps the first one
        // stored and the other thread returns that one, so every caller gets the same instance.
        if (schema == null) {
            schema = new ParsingSchema<>(messageClass);
            MessageSchema2<?> previous = schemas.putIfAbsent(messageClass, schema);
            if (previous != null) {
                schema = previous;
            }
        }
        return schema;
    }
}
