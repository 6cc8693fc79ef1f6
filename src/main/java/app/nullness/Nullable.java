/*
 * Marker annotation with no members; default CLASS retention, invisible to reflection.
 */
package app.nullness;

public @interface Nullable {}
