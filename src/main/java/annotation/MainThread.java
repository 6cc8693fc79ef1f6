/*
 * Marker annotation without members, recorded in class files only.
 */
package annotation;

public @interface MainThread {}
