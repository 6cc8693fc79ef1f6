/*
 * Annotation with required long min and max; neither has a default.
 */
package annotation;

public @interface Bounded { long min(); long max(); }
