package auth.internal;

/** An immutable run of bytes; {@link ByteString} is the one kind. */
public abstract class ByteSequence {
    public abstract int size();
}
