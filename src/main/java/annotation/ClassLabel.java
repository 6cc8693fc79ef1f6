/*
 * Annotation with a single required string value, usable in shorthand form.
 */
package annotation;

public @interface ClassLabel { String value(); }
