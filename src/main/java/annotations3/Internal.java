/*
 * Marker annotation without members or target restriction.
 */
package annotations3;

public @interface Internal {}
