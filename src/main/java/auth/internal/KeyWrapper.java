package auth.internal;

/** A key value made from a {@link KeyFormatProto}. */
public final class KeyWrapper {
    private final ByteString keyValue;

    public KeyWrapper(ByteString keyValue) {
        this.keyValue = keyValue;
    }
}
