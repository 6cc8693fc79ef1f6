/*
 * A marker annotation without elements, kept only in class files.
 */
package markers;

public @interface Deferred {}
