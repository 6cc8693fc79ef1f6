/*
 * ResourceOwner with no state or members, shared through the single INSTANCE.
 */
package app.measurement;

public final class NoOpReporter implements ResourceOwner {
   public static final ResourceOwner INSTANCE = new NoOpReporter();

   private NoOpReporter() {
   }
}
