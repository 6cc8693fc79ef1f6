/*
 * Empty marker annotation, recorded in class files but not at runtime.
 */
package annotations3;

public @interface CallbackThread {}
