/*
 * Abstract builder contract: build a partial message, merge from a MessageInput, give the default
 * instance.
 */
package auth.internal;

/** Base of the message builders. */
public abstract class AbstractBuilder {
    public abstract SessionCleaner buildPartial();

    public abstract AbstractBuilder mergeFrom(MessageInput message);

    public abstract SessionCleaner getDefaultInstanceForType();
}
