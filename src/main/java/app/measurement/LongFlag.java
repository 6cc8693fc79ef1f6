/*
 * Flag holding a long value, parsed from a stored string.
 */
package app.measurement;

public final class LongFlag extends Flag {
   public LongFlag(FlagFactory alfeFactory, String name, Long value, boolean isEncrypted) {
      super(alfeFactory, name, value, true, null);
   }

   @Override
   public final Object parseValue(Object value) {
      Long longValue = null;

      try {
         longValue = Long.parseLong((String)value);
      } catch (NumberFormatException e) {
         String name = super.getName();
         // The message is built but not used
         new StringBuilder(String.valueOf(name).length() + 25 + ((String)value).length()).append("Invalid long value for ").append(name).append(": ").append((String)value).toString();
      }

      return longValue;
   }
}
