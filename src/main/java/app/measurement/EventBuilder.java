/*
 * Builder that sets the name and timestamp on an ItemType message.
 */
package app.measurement;

public final class EventBuilder extends AbstractMessageBuilder<ItemType, EventBuilder> implements DynamicMethodProvider {
   private EventBuilder() {
      super(ItemType.getDefaultInstance());
   }

   /**
    * If the builder has already built a message, it first calls ensureMutable and clears isBuilt
    * before writing the new value. setTimestamp follows the same steps.
    */
   public final EventBuilder setName(String name) {
      if (this.isBuilt) {
         this.ensureMutable();
         this.isBuilt = false;
      }

      ItemType.setName(this.message, name);
      return this;
   }

   public final EventBuilder setTimestamp(long value) {
      if (this.isBuilt) {
         this.ensureMutable();
         this.isBuilt = false;
      }

      ItemType.setTimestamp(this.message, value);
      return this;
   }

   public EventBuilder(RegistryParam empties) {
      this();
   }
}
