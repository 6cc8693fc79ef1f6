/*
 * Declares a boolean flag's default value and whether it is currently enabled.
 */
package app.measurement;

public interface BooleanFlag2 {
   boolean getDefaultValue();

   boolean isEnabled();
}
