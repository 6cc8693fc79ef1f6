/*
 * An annotation holding one required string value, not visible at runtime.
 */
package labels;

public @interface ClassLabel { String value(); }
