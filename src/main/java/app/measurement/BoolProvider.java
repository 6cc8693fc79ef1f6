/*
 * Single-method contract that yields a boolean value on demand.
 */
package app.measurement;

public interface BoolProvider {
    boolean getValue();
}
