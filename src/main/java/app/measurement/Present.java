package app.measurement;

/**
 * Optional variant that always holds a value, so isPresent is always true and get returns the
 * stored reference. equals compares only against another Present, and calls equals on the held
 * reference, so a null reference throws NullPointerException.
 */
public final class Present<T> extends Optional<T> {
   private final T reference;

   @Override
   public final boolean equals(@nullness.Nullable Object object) {
      if (object instanceof Present) {
         Present other = (Present) object;
         return this.reference.equals(other.reference);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.reference.hashCode() + 1502476572;
   }

   @Override
   public final String toString() {
      String valueOf = String.valueOf(this.reference);
      // Capacity 13 is the length of "Optional.of(", 12 characters, plus the closing ")".
      return new StringBuilder(13 + valueOf.length()).append("Optional.of(").append(valueOf).append(")").toString();
   }

   public Present(T reference) {
      this.reference = reference;
   }

   @Override
   public final boolean isPresent() {
      return true;
   }

   @Override
   public final T get()
   {
      return this.reference;
   }
}
