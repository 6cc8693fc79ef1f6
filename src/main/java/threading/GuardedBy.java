/*
 * Declares an annotation with one required string value and default class-file retention.
 */
package threading;

public @interface GuardedBy { String value(); }
