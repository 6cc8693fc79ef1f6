/*
 * Marker annotation without members; reflection cannot see it at runtime.
 */
package annotation;

public @interface NonNull {}
