package auth.internal;

/** A message a builder can merge from. */
public interface MessageInput extends MessageLite {
}
