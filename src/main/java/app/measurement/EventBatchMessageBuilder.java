/*
 * Builds an EventBatchMessage starting from its default instance, whatever argument the
 * constructor is given.
 */
package app.measurement;

/**
 * Builds a EventBatchMessage.
 */
public final class EventBatchMessageBuilder extends AbstractMessageBuilder<EventBatchMessage, EventBatchMessageBuilder> implements DynamicMethodProvider {
    public EventBatchMessageBuilder(Object unused) {
        super(EventBatchMessage.getDefaultInstance());
    }
}
