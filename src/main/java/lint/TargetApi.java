/*
 * An annotation with one required string value, stored in class files only.
 */
package lint;

public @interface TargetApi { String value(); }
