/*
 * Declares a single method, now(), that returns a long.
 */
package app.measurement;

public interface Clock2 {
  public long now();
}
