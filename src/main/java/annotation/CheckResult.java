/*
 * Marker annotation without members, kept in class files but invisible to reflection.
 */
package annotation;

public @interface CheckResult {}
