/*
 * Marker annotation without members; runtime reflection does not see it.
 */
package annotations;

public @interface Nullable {}
