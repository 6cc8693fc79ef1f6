package auth.internal;

/** A message written as a field of another message. */
public interface ProtoMessage extends MessageLite {
}
