/*
 * A memberless marker annotation; with no @Retention it is not readable at runtime.
 */
package app.annotations;

public @interface MaybeNull {}
