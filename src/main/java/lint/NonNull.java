/*
 * A marker annotation without elements; not readable through reflection at runtime.
 */
package lint;

public @interface NonNull {}
