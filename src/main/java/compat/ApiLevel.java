/*
 * An annotation with one int, value, kept in class files but not readable at run time.
 */
package compat;

public @interface ApiLevel { int value(); }
