/*
 * A marker annotation with no members; without @Retention it is kept in class files only.
 */
package checks;

public @interface KeepAnnotation {}
