/*
 * A marker annotation with no elements; default retention, not visible at runtime.
 */
package keep;

public @interface KeepClass {}
