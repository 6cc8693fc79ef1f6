/*
 * A marker annotation with no members, kept in class files and absent at runtime.
 */
package app.annotations;

public @interface Nullable {}
