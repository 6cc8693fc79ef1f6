/*
 * A marker annotation with no elements, retained in class files only.
 */
package nullability;

public @interface NonNull {}
