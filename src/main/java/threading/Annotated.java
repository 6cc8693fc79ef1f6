/*
 * Declares an empty annotation type with no members and default class-file retention.
 */
package threading;

public @interface Annotated {}
