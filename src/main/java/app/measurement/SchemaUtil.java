package app.measurement;

/**
 * Merging of the parts of a message that its schema does not list.
 */
public final class SchemaUtil {
    public static <T, B> void mergeUnknownFields(MessageSchema<T, B> schema, Object target, Object source) {
        schema.putField(target, schema.mergeFrom(schema.newMessage(target), schema.newMessage(source)));
    }

    /**
     * No message of this runtime declares extensions, so there is nothing to merge.
     */
    public static void mergeExtensions(FieldAccessor<?> accessor, Object target, Object source) {
    }
}
