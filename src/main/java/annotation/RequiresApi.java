/*
 * Annotation with one required int value, given in shorthand form.
 */
package annotation;

public @interface RequiresApi { int value(); }
