/*
 * Marker annotation without members; reflection cannot read it.
 */
package annotations3;

public @interface Nullable {}
