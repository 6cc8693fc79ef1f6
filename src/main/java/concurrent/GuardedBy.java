/*
 * An annotation with one string, value, kept in class files but not readable at run time.
 */
package concurrent;

public @interface GuardedBy { String value(); }
