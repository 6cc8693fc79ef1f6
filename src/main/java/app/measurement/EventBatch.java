/*
 * Message holding an optional batch header and a list of screen events. The list starts as the
 * shared empty list from BaseMessage. dispatchMethod follows the same shifted code mapping as the
 * other messages, and the static block registers the default instance.
 */
package app.measurement;

import java.util.List;

public final class EventBatch extends BaseMessage<EventBatch, EventBatchBuilder> implements DynamicMethodProvider {
   private int bitField0;
   private EventBatchHeader header;
   private MutableList<ScreenEvent> events;
   private static final EventBatch DEFAULT_INSTANCE;

   private EventBatch() {
      this.events = BaseMessage.emptyList();
   }

   public final EventBatchHeader getHeader() {
      EventBatchHeader result = this.header;
      // An unset header yields the header type's default instance, so callers never receive null.
      return result == null ? EventBatchHeader.getDefaultInstance() : result;
   }

   public final List<ScreenEvent> getEventsList() {
      return this.events;
   }

   public static EventBatch getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dispatchMethod(int method, Object arg0, Object arg1) {
      // Code 1 gives byte 1, 3 the message info with ScreenEvent as the element type, 4 a new
      // message, 5 a builder and 6 the default. Any other code gives null.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"", "", ScreenEvent.class, ""};
            return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new EventBatch();
         case 4:
            return new EventBatchBuilder(null);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      BaseMessage.registerDefaultInstance(EventBatch.class, DEFAULT_INSTANCE = new EventBatch());
   }
}
