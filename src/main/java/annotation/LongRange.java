/*
 * Long bounds default to the full long range, so omitting either leaves that side open.
 */
package annotation;

public @interface LongRange { long from() default Long.MIN_VALUE; long to() default Long.MAX_VALUE; }
