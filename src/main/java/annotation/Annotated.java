/*
 * Member-less marker annotation; with no @Retention it keeps CLASS retention.
 */
package annotation;

public @interface Annotated {}
