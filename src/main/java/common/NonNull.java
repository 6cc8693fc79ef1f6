/*
 * A marker annotation with no members, kept in class files but not readable at run time.
 */
package common;

public @interface NonNull {}
