/*
 * Keeps one process-wide cache from message class to Schema. The first request for a class builds
 * the schema from the message info that its default instance returns for dynamicMethod argument 3,
 * and later requests reuse the cached schema.
 */
package auth.internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** Finds the schema of a message class, building it once from the message info. */
public final class RecaptchaCheck {
    private static final RecaptchaCheck INSTANCE = new RecaptchaCheck();

    private final ConcurrentMap<Class<?>, Schema<?>> schemas = new ConcurrentHashMap<>();

    private RecaptchaCheck() {
    }

    public static RecaptchaCheck getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> Schema<T> schemaFor(Class<T> messageClass) {
        Schema<?> schema = schemas.get(messageClass);
        if (schema == null) {
            ListSizes.checkMessageClass(messageClass);
            GeneratedMessage<?, ?> defaultInstance = GeneratedMessage.getDefaultInstance(messageClass);
            schema = FieldSchema.newSchema(messageClass, (MessageInfo) defaultInstance.dynamicMethod(3, null, null));
            // Two threads may build a schema for the same class at once. putIfAbsent keeps the
            // first one stored, and the other thread returns that one, so every caller shares one
            // schema per class.
            Schema<?> previous = schemas.putIfAbsent(messageClass, schema);
            if (previous != null) {
                schema = previous;
            }
        }
        return (Schema<T>) schema;
    }

    @SuppressWarnings("unchecked")
    public <T> Schema<T> schemaFor(T message) {
        return schemaFor((Class<T>) message.getClass());
    }
}
