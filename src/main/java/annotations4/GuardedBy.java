/*
 * Annotation with one required string value, retained in class files only.
 */
package annotations4;

public @interface GuardedBy { String value(); }
