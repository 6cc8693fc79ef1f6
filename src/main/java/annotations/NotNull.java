/*
 * Empty marker annotation using default CLASS retention.
 */
package annotations;

public @interface NotNull {}
