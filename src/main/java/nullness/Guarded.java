/*
 * A marker annotation without elements; default retention, not visible at runtime.
 */
package nullness;

public @interface Guarded {}
