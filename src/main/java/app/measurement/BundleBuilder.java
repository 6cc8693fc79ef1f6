/*
 * Builder for BundleMessage. Every mutator follows one pattern: if the message was already frozen
 * by a build, ensureMutable swaps in a writable copy and clears isBuilt, then the change is
 * delegated to a static BundleMessage method and the builder is returned for chaining. Both
 * constructors start from BundleMessage's default instance.
 */
package app.measurement;

public final class BundleBuilder extends AbstractMessageBuilder<BundleMessage, BundleBuilder> implements Buildable
{
   private BundleBuilder() { super(BundleMessage.getDefaultInstance()); }

   public BundleBuilder(BundleSwitchMapHolder holder) { super(BundleMessage.getDefaultInstance()); }

   public final BundleBuilder addIntValue(int i) {
      // Clearing isBuilt after the copy makes the next partialBuild freeze the new object, while a
      // message returned earlier keeps its old contents; skipping this would write into a frozen
      // message.
      if (this.isBuilt) {
         ensureMutable();
         this.isBuilt = false;
      }
      BundleMessage.addIntValue(this.message, i);
      return this;
   }

   /**
    * Each element of the iterable is handed to BundleMessage as given; null handling is left to
    * that method.
    */
   public final BundleBuilder addAllLongValues(Iterable<? extends Long> iterable) {
      if (this.isBuilt) {
         ensureMutable();
         this.isBuilt = false;
      }
      BundleMessage.addAllLongValues(this.message, iterable);
      return this;
   }

   public final BundleBuilder clearAll() {
      if (this.isBuilt) {
         ensureMutable();
         this.isBuilt = false;
      }
      BundleMessage.clearAll(this.message);
      return this;
   }

   public final BundleBuilder setAllLongValues(Iterable<? extends Long> iterable) {
      if (this.isBuilt) {
         ensureMutable();
         this.isBuilt = false;
      }
      BundleMessage.setAllLongValues(this.message, iterable);
      return this;
   }

   public final BundleBuilder clearLongValues() {
      if (this.isBuilt) {
         ensureMutable();
         this.isBuilt = false;
      }
      BundleMessage.clearLongValues(this.message);
      return this;
   }

   public final BundleBuilder addAllEvents(Iterable<? extends ConfigMessage> iterable) {
      if (this.isBuilt) {
         ensureMutable();
         this.isBuilt = false;
      }
      BundleMessage.addAllEvents(this.message, iterable);
      return this;
   }

   public final BundleBuilder setIntValue(int i) {
      if (this.isBuilt) {
         ensureMutable();
         this.isBuilt = false;
      }
      BundleMessage.setIntValue(this.message, i);
      return this;
   }

   public final BundleBuilder addAllItems(Iterable<? extends EventTimestamps> iterable) {
      if (this.isBuilt) {
         ensureMutable();
         this.isBuilt = false;
      }
      BundleMessage.addAllItems(this.message, iterable);
      return this;
   }
}
