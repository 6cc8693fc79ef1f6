/*
 * A marker annotation with no elements; default retention keeps it from runtime.
 */
package lint;

public @interface Nullable {}
