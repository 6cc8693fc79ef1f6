package auth.internal;

/** The primitive of a {@link RecordMessage}: its raw key value. */
public final class RawKeyPrimitive {
    private final byte[] keyValue;

    public RawKeyPrimitive(byte[] keyValue) {
        this.keyValue = keyValue;
    }
}
