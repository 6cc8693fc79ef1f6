/*
 * Generic copy-on-write builder for GeneratedMessage types. It keeps a working message created
 * from the default instance; buildPartial freezes that message through its schema and sets
 * isBuilt. Any later merge first swaps in a mutable copy, so a message already returned is not
 * written by that merge. build adds an initialization check, and clone starts a fresh builder from
 * the default instance and merges in this builder's current contents.
 */
package auth.internal;

public class MessageBuilder<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>>
        extends AbstractBuilder {

    public MessageType message;
    private final MessageType defaultInstance;
    public boolean isBuilt;

    public MessageBuilder(MessageType messageType) {
        this.defaultInstance = messageType;

        // Code 4 asks the message for a new empty instance, which gives the builder its own
        // mutable message instead of the shared default.
        this.message = (MessageType) messageType.dynamicMethod(4, null, null);
        this.isBuilt = false;
    }

    private static final void copyMessage(GeneratedMessage obj, GeneratedMessage obj2) {
        RecaptchaCheck instance = RecaptchaCheck.getInstance();
        Schema schema = instance.schemaFor(obj.getClass());
        // Merges obj2's fields into obj, using the schema for obj's class.
        schema.mergeMessages(obj, obj2);
    }

    public final MessageType build() {
        MessageType buildPartial = this.buildPartial();
        // Throws MessageNotInitializedException when the message reports itself uninitialized; by
        // then buildPartial has already frozen it.
        if (!buildPartial.isInitialized()) {
            throw new MessageNotInitializedException(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public MessageType buildPartial() {
        if (this.isBuilt) {
            return this.message;
        }
            MessageType messageType = this.message;
            RecaptchaCheck instance = RecaptchaCheck.getInstance();
            Schema messageSchema = instance.schemaFor(messageType.getClass());
            messageSchema.makeImmutable(messageType);
        this.isBuilt = true;
        return this.message;
    }

    @Override
    public final AbstractBuilder mergeFrom(MessageInput MessageInput) {
        this.mergeFromMessage((MessageType) (GeneratedMessage) MessageInput);
        return this;
    }

    @Override
    public final BuilderType clone() {
        Object sessionCleaner = this.defaultInstance.dynamicMethod(5, null, null);
        MessageBuilder msgBuilder = (MessageBuilder) sessionCleaner;
        MessageBuilder msgBuilder2 = msgBuilder;
        // buildPartial freezes this builder's message as well, so the next change made through
        // this builder copies it first.
        Object partial = this.buildPartial();
        MessageBuilder msgBuilder3 = msgBuilder2.mergeFromMessage((MessageType) partial);
        return (BuilderType) msgBuilder3;
    }

    public void makeMutableCopy() {
        GeneratedMessage newMutable = (GeneratedMessage) this.message.dynamicMethod(4, null, null);
        copyMessage(newMutable, this.message);
        this.message = (MessageType) newMutable;
    }

    public final BuilderType mergeFromMessage(MessageType MessageType) {
        boolean z = this.isBuilt;
        if (z) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        copyMessage(this.message, MessageType);
        return (BuilderType) this;
    }

    @Override
    public final SessionCleaner getDefaultInstanceForType() {
        return this.defaultInstance;
    }
}
