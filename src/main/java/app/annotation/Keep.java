/*
 * A marker annotation with no members; lacking @Retention, it is kept in class files but not read
 * at runtime.
 */
package app.annotation;

public @interface Keep {}
