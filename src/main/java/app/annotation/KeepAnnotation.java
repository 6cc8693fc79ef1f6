/*
 * A marker annotation without members; with no @Retention it stays in class files only.
 */
package app.annotation;

public @interface KeepAnnotation {}
