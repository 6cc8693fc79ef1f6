/*
 * Builder for EventBatch messages, starting from the shared default instance. The public
 * constructor delegates to the private one and does not read its argument.
 */
package app.measurement;

public final class EventBatchBuilder extends AbstractMessageBuilder<EventBatch, EventBatchBuilder> implements DynamicMethodProvider {
   private EventBatchBuilder() {
      super(EventBatch.getDefaultInstance());
   }

   public EventBatchBuilder(EnumOrdinalMap empties) {
      this();
   }
}
