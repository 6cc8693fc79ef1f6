package auth.internal;

/** Marks a lite message or its builder. */
public interface MessageLite {
}
