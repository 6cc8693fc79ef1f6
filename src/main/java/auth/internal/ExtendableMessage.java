package auth.internal;

/** A message that may carry extensions. */
public abstract class ExtendableMessage<MessageType extends ExtendableMessage<MessageType, BuilderType>, BuilderType>
        extends GeneratedMessage<MessageType, BuilderType> {
}
