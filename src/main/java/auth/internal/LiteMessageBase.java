package auth.internal;

/** A lite message; the same base as {@link GeneratedMessage}. */
public abstract class LiteMessageBase<MessageType extends LiteMessageBase<MessageType, BuilderType>, BuilderType>
        extends GeneratedMessage<MessageType, BuilderType> {
}
