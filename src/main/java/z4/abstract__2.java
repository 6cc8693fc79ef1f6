/*
 * Declares an empty annotation type with no members and default class-file retention.
 */
package z4;

public @interface abstract__2 {}
