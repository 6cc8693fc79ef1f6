/*
 * A ConsentMessage builder that starts from the default instance and ignores its constructor
 * argument.
 */
package app.measurement;

/**
 * Builds a ConsentMessage.
 */
public final class ConsentBuilder extends AbstractMessageBuilder<ConsentMessage, ConsentBuilder> implements DynamicMethodProvider {
    public ConsentBuilder(Object unused) {
        super(ConsentMessage.getDefaultInstance());
    }
}
