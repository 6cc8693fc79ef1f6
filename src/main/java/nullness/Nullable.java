/*
 * A marker annotation without elements; not readable through runtime reflection.
 */
package nullness;

public @interface Nullable {}
