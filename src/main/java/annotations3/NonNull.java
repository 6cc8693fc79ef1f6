/*
 * Empty marker annotation with default class-file retention.
 */
package annotations3;

public @interface NonNull {}
