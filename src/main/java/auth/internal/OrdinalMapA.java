/*
 * Fills a seven-entry table once, during class initialization, that maps each FieldNumbers ordinal
 * to a case number from 1 to 7.
 */
package auth.internal;

/** Switch table indexed by {@link FieldNumbers} ordinal. */
public final class OrdinalMapA {
   public static final int[] $SwitchMap$type$ordinal;

   static {
      // Calling values() makes FieldNumbers initialize before the table is filled. Its result is
      // discarded.
      FieldNumbers.values();
      // There is one slot for each ordinal from 0 to 6. For example, ordinal 3 maps to 1, ordinal
      // 0 maps to 6 and ordinal 1 maps to 7. An unset slot reads 0.
      $SwitchMap$type$ordinal = new int[7];

      // Each store has its own catch, so a NoSuchFieldError only leaves that one slot at 0 and the
      // later stores still run.
      try {
         $SwitchMap$type$ordinal[3] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $SwitchMap$type$ordinal[4] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $SwitchMap$type$ordinal[2] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $SwitchMap$type$ordinal[5] = 4;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $SwitchMap$type$ordinal[6] = 5;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $SwitchMap$type$ordinal[0] = 6;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $SwitchMap$type$ordinal[1] = 7;
      } catch (NoSuchFieldError ignored) {
         ;
      }

   }
}
