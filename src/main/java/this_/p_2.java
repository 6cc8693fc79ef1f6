/*
 * Declares an empty annotation type with no members and default class-file retention.
 */
package this_;

public @interface p_2 {}
