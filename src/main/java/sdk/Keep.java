/*
 * A marker annotation with no elements, kept in class files only.
 */
package sdk;

public @interface Keep {}
