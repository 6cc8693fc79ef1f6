/*
 * Annotation with one required string value and default CLASS retention.
 */
package annotations;

public @interface GuardedBy { String value(); }
