/*
 * Immutable message describing a comparison filter: a numeric comparison type, a negation flag and
 * three strings. bitField0 records which fields were set: 1 type, 2 negated, 4 field name, 8
 * value, 16 extra. The getters return the stored value whether or not its bit is set, so presence
 * must be checked through the has methods. dispatchMethod serves the generic message machinery and
 * hands out the schema info, new instances, builders and the shared default instance registered in
 * the static block.
 */
package app.measurement;

public final class ComparisonFilter extends BaseMessage<ComparisonFilter, ComparisonFilterBuilder> implements DynamicMethodProvider {
   private int bitField0;
   private int comparisonType;
   private boolean negated;
   private String fieldName = "";
   private String value = "";
   private String extra = "";
   private static final ComparisonFilter DEFAULT_INSTANCE;

   private ComparisonFilter() {
   }

   public final boolean hasNegated() {
      return (this.bitField0 & 2) != 0;
   }

   /**
    * A stored number that matches no known constant maps to UNKNOWN_COMPARISON_TYPE, so this never
    * returns null.
    */
   public final ComparisonType getComparisonType() {
      ComparisonType result = ComparisonType.forNumber(this.comparisonType);
      return result == null ? ComparisonType.UNKNOWN_COMPARISON_TYPE : result;
   }

   public final boolean isNegated() {
      return this.negated;
   }

   public final String getFieldName() {
      return this.fieldName;
   }

   public final boolean hasValue() {
      return (this.bitField0 & 8) != 0;
   }

   public final String getValue() {
      return this.value;
   }

   public final boolean hasFieldName() {
      return (this.bitField0 & 4) != 0;
   }

   public final String getExtra() {
      return this.extra;
   }

   public final boolean hasComparisonType() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasExtra() {
      return (this.bitField0 & 16) != 0;
   }

   public static ComparisonFilter getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Returns the shared default instance rather than creating a new object.
    */
   public static ComparisonFilter newInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dispatchMethod(int method, Object arg0, Object arg1) {
      // Codes are shifted by one: 1 gives byte 1, 3 the message info, 4 a new empty message, 5 a
      // builder and 6 the default. Code 2 and any unknown code give null.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"", "", ComparisonType.internalGetVerifier(), "", "", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ComparisonFilter();
         case 4:
            return new ComparisonFilterBuilder(null);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      BaseMessage.registerDefaultInstance(ComparisonFilter.class, DEFAULT_INSTANCE = new ComparisonFilter());
   }

}
