/*
 * A marker annotation with no members, recorded in class files but not at runtime.
 */
package app.annotation;

public @interface Nullable {}
