/*
 * A marker annotation without members; default retention keeps it out of runtime reflection.
 */
package app.annotation;

public @interface PublicApi {}
