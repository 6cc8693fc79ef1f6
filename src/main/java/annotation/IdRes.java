/*
 * Marker annotation without members, kept at default CLASS retention.
 */
package annotation;

public @interface IdRes {}
