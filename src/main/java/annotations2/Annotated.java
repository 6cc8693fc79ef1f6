/*
 * Empty marker annotation; without @Retention it is not present at runtime.
 */
package annotations2;

public @interface Annotated {}
