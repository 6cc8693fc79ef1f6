/*
 * A marker annotation with no members, kept in class files but not readable at run time.
 */
package i4;

public @interface do__2 {}
