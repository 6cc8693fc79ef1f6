/*
 * Empty marker annotation, kept in class files only.
 */
package annotations;

public @interface NullableValue {}
