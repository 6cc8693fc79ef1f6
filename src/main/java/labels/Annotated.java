/*
 * A marker annotation without elements, retained in class files only.
 */
package labels;

public @interface Annotated {}
