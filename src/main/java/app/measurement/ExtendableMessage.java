package app.measurement;

/**
 * A message that may carry extension fields.
 */
public abstract class ExtendableMessage<MessageType extends ExtendableMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> extends BaseMessage<MessageType, BuilderType> implements ExtensionStorage {
    public FieldSet extensions;
}
