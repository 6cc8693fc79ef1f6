/*
 * Marker annotation without members and without a target restriction.
 */
package annotations;

public @interface NonNullValue {}
