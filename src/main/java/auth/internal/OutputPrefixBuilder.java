/*
 * Edits a KeyParameters message that starts from the default instance, setting the output prefix
 * or the version through static helpers and returning this for chaining.
 */
package auth.internal;

public final class OutputPrefixBuilder extends MessageBuilder<KeyParameters, OutputPrefixBuilder> implements LiteMessage {
    private OutputPrefixBuilder() {
        super(KeyParameters.defaultInstance());
    }

    public final OutputPrefixBuilder addOutputPrefix(PrefixValue value) {
        if (isBuilt) {
            makeMutableCopy();
            isBuilt = false;
        }
        KeyParameters.applyOutputPrefix(message, value);
        return this;
    }

    public final OutputPrefixBuilder setVersion(int value) {
        // Like every setter here, it calls makeMutableCopy first if the message was already built,
        // then clears isBuilt so the next setter skips that step.
        if (isBuilt) {
            makeMutableCopy();
            isBuilt = false;
        }
        KeyParameters.applyVersion(message, value);
        return this;
    }

    public OutputPrefixBuilder(PrefixBuilderKey key) {
        super(KeyParameters.defaultInstance());
    }
}
