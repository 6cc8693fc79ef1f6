/*
 * Member-less marker annotation; without @Retention, runtime reflection cannot see it.
 */
package app.nullness;

public @interface NonNull {}
