/*
 * A marker annotation with no elements, retained in class files only.
 */
package nullness;

public @interface NonNull {}
