/*
 * A marker annotation with no elements, stored only in class files.
 */
package nullness;

public @interface CanBeNull {}
