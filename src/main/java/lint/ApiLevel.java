/*
 * An annotation holding one required int value; default class-file retention.
 */
package lint;

public @interface ApiLevel { int value(); }
