/*
 * Single-method contract telling whether something is ready.
 */
package app.measurement;

public interface Readiness {
  boolean isReady();
}
