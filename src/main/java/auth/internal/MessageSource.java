package auth.internal;

/** Marks a lite message or its builder (another name of {@link MessageLite}). */
public interface MessageSource extends MessageLite {
}
