/*
 * A marker annotation with no members; lacking @Retention, reflection cannot see it at runtime.
 */
package app.common;

public @interface Internal {}
