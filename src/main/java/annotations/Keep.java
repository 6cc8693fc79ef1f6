/*
 * Marker annotation with no members, not readable through reflection.
 */
package annotations;

public @interface Keep {}
