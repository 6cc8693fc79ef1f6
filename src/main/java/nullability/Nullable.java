/*
 * A marker annotation without elements; not available at runtime.
 */
package nullability;

public @interface Nullable {}
