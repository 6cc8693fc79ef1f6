/*
 * A marker annotation without elements, with default class-file retention.
 */
package markers;

public @interface KeepAnnotation {}
