/*
 * Message describing a named batch of event records with start and end times and a count. The
 * static setters change the given message and set its presence bit: 1 name, 2 start, 4 end. Every
 * list mutator except clearEvents first calls ensureEventsIsMutable, so edits never land in a list
 * that reports itself immutable, such as the shared empty list.
 */
package app.measurement;

import java.util.List;

public final class EventBatchMessage extends BaseMessage<EventBatchMessage, EventBatchMessageBuilder> implements DynamicMethodProvider {
   private int bitField0;
   private long endTime;
   private int count;
   private long startTime;
   private String name = "";
   private MutableList<EventRecord> events;
   private static final EventBatchMessage DEFAULT_INSTANCE;

   private EventBatchMessage() {
      this.events = BaseMessage.emptyList();
   }

   public final String getName() {
      return this.name;
   }

   public final boolean hasStartTime() {
      return (this.bitField0 & 2) != 0;
   }

   public final long getStartTime() {
      return this.startTime;
   }

   public final boolean hasEndTime() {
      return (this.bitField0 & 4) != 0;
   }

   public final long getEndTime() {
      return this.endTime;
   }

   public final boolean hasCount() {
      return (this.bitField0 & 8) != 0;
   }

   public final int getCount() {
      return this.count;
   }

   public final List<EventRecord> getEventsList() {
      return this.events;
   }

   public final int getEventsCount() {
      return this.events.size();
   }

   public final EventRecord getEvent(int index) {
      return this.events.get(index);
   }

   public static void setName(EventBatchMessage message, String name) {
      // Throws NullPointerException for a null name before any field changes, so bit 1 stays
      // clear.
      name.getClass();
      message.bitField0 |= 1;
      message.name = name;
   }

   /**
    * Replaces a list that is not mutable with the result of BaseMessage.growList before it is
    * changed.
    */
   private final void ensureEventsIsMutable() {
      MutableList<EventRecord> list = this.events;
      if (!list.isMutable()) {
         this.events = BaseMessage.growList(list);
      }

   }

   public static void addAllEvents(EventBatchMessage message, Iterable<? extends EventRecord> values) {
      message.ensureEventsIsMutable();
      // The list is made mutable first, so adding to a message that still holds the shared empty
      // list does not touch that list.
      SizedMessage.addAll(values, message.events);
   }

   public static void clearEvents(EventBatchMessage message) {
      // Resets to the shared empty list without changing bitField0. The next add grows a new list.
      message.events = BaseMessage.emptyList();
   }

   public static void setEvent(EventBatchMessage message, int index, EventRecord value) {
      // The null check runs before the list is made mutable, so a rejected value leaves the
      // message untouched.
      value.getClass();
      message.ensureEventsIsMutable();
      message.events.set(index, value);
   }

   public static void removeEvent(EventBatchMessage message, int index) {
      message.ensureEventsIsMutable();
      message.events.remove(index);
   }

   public static void addEvent(EventBatchMessage message, EventRecord value) {
      // Rejects null before touching the list, as setEvent does.
      value.getClass();
      message.ensureEventsIsMutable();
      message.events.add(value);
   }

   public static void setStartTime(EventBatchMessage message, long startTime) {
      message.bitField0 |= 2;
      message.startTime = startTime;
   }

   public static void setEndTime(EventBatchMessage message, long endTime) {
      message.bitField0 |= 4;
      message.endTime = endTime;
   }

   public static EventBatchMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * The builder starts from the shared default instance, with no fields set and an empty event
    * list.
    */
   public static EventBatchMessageBuilder newBuilder() {
      return (EventBatchMessageBuilder)DEFAULT_INSTANCE.newBuilderInstance();
   }

   @Override
   public final Object dispatchMethod(int method, Object arg0, Object arg1) {
      // Code 1 gives byte 1, 3 the message info with EventRecord as the element type, 4 a new
      // message, 5 a builder and 6 the default. Any other code gives null.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"", "", EventRecord.class, "", "", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new EventBatchMessage();
         case 4:
            return new EventBatchMessageBuilder(null);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      BaseMessage.registerDefaultInstance(EventBatchMessage.class, DEFAULT_INSTANCE = new EventBatchMessage());
   }
}
