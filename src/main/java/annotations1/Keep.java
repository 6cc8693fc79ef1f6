/*
 * Member-less marker annotation with default retention and targets.
 */
package annotations1;

public @interface Keep {}
