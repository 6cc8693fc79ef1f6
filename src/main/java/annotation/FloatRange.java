/*
 * Annotation with required double bounds from and to; both must be given.
 */
package annotation;

public @interface FloatRange { double from(); double to(); }
