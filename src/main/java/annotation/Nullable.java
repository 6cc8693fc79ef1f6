/*
 * Empty marker annotation, kept only in compiled class files.
 */
package annotation;

public @interface Nullable {}
