/*
 * A marker annotation with no elements; not visible through runtime reflection.
 */
package markers;

public @interface Keep {}
