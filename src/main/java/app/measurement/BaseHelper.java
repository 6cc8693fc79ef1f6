/*
 * A ScreenEvent builder that starts from the default instance and ignores its constructor
 * argument.
 */
package app.measurement;

/**
 * Builds a ScreenEvent.
 */
public final class BaseHelper extends AbstractMessageBuilder<ScreenEvent, BaseHelper> implements DynamicMethodProvider {
    public BaseHelper(Object unused) {
        super(ScreenEvent.getDefaultInstance());
    }
}
