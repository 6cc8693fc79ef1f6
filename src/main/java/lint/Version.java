/*
 * An annotation with one required int element named otherwise.
 */
package lint;

public @interface Version { int otherwise(); }
