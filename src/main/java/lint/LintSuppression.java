/*
 * An annotation holding a required string array; kept in class files only.
 */
package lint;

public @interface LintSuppression { String[] value(); }
