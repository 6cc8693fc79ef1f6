/*
 * Empty marker annotation, kept in class files and absent at runtime.
 */
package annotations;

public @interface NonNull {}
