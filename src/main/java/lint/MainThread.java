/*
 * A marker annotation with no elements, stored in class files only.
 */
package lint;

public @interface MainThread {}
