/*
 * A memberless marker annotation, kept in class files but not visible at runtime.
 */
package app.annotation;

public @interface NonNull {}
