/*
 * Empty marker annotation; most declarations accept it, and it is not visible at runtime.
 */
package annotations;

public @interface Annotated {}
