package app.measurement;

/**
 * Provider that claims no classes: handles returns false for every class, and getAdapter throws
 * IllegalStateException if called anyway.
 */
public final class EmptyFactory implements ClassAdapterProvider {
   @Override
   public final ClassAdapter getAdapter(Class<?> cls) {
      throw new IllegalStateException("This should never be called.");
   }

   @Override
   public final boolean handles(Class<?> cls) {
      return false;
   }
}
