/*
 * Attaches one throwable to another as suppressed, through Throwable.addSuppressed.
 */
package app.measurement;

public final class SuppressedThrowableHandler extends SuppressorBase {
   @Override
   public final void addSuppressed(Throwable source, Throwable catchable) {
      source.addSuppressed(catchable);
   }
}
