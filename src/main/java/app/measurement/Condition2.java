/*
 * Declares one no-argument method, test(), that returns a boolean.
 */
package app.measurement;

public interface Condition2 {
  boolean test();
}
