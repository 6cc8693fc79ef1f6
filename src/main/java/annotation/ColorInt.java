/*
 * Marker annotation without members; no @Target, so most declarations accept it.
 */
package annotation;

public @interface ColorInt {}
