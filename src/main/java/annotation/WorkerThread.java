/*
 * Marker annotation with no members and default CLASS retention.
 */
package annotation;

public @interface WorkerThread {}
