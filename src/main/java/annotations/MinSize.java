/*
 * Annotation with one required long element named min and no default.
 */
package annotations;

public @interface MinSize { long min(); }
