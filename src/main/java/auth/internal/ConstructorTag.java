package auth.internal;

/** Tag type of the {@link ByteArrayWrapper} constructor. */
public final class ConstructorTag {
    private ConstructorTag() {
    }
}
