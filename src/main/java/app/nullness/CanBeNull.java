/*
 * Member-less marker annotation; default retention hides it from reflection.
 */
package app.nullness;

public @interface CanBeNull {}
