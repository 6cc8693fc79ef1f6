/*
 * A marker annotation with no members; without @Retention, it is kept in class files only.
 */
package app.keep;

public @interface Keep {}
