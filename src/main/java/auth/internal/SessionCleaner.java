package auth.internal;

/** A lite message as the runtime sees it. */
public interface SessionCleaner extends MessageLite {
    AbstractBuilder newBuilderForType();

    /** The default instance of this message's type. */
    SessionCleaner toSessionCleaner();

    ByteString toByteString();

    int sizeOf();
}
