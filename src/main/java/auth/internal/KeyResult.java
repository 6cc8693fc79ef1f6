package auth.internal;

/** The primitive of a {@link ProtoKey}: its key value and variant number. */
public final class KeyResult {
    private final ByteString keyValue;
    private final int variant;

    public KeyResult(ByteString keyValue, int variant) {
        this.keyValue = keyValue;
        this.variant = variant;
    }
}
