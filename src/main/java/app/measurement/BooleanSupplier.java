/*
 * Single-method contract that hands back a boolean value when asked.
 */
package app.measurement;

public interface BooleanSupplier {
   boolean getBoolean();
}
