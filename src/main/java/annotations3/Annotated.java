/*
 * Marker annotation with no members and default CLASS retention.
 */
package annotations3;

public @interface Annotated {}
