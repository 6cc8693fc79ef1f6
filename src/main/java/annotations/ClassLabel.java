/*
 * Annotation taking one required string as its value element.
 */
package annotations;

public @interface ClassLabel { String value(); }
