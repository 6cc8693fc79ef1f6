/*
 * Enumerates field kinds, each paired with a default: zero for the numeric kinds, false, an empty
 * string, ByteString.EMPTY, and null for ENUM and MESSAGE.
 */
package auth.internal;

public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(0.0f),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);
    
    private final Object defaultValue;

    private FieldType(Object obj) {
        this.defaultValue = obj;
    }
}
