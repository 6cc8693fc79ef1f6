/*
 * Declares a single no-argument check that returns true or false.
 */
package app.measurement;

public interface Check {
    boolean check();
}
