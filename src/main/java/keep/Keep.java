/*
 * A marker annotation with no elements, kept in class files only.
 */
package keep;

public @interface Keep {}
