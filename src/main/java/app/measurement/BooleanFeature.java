/*
 * Declares a single yes-or-no query, isEnabled, for a feature switch.
 */
package app.measurement;

public abstract interface BooleanFeature
{
  public abstract boolean isEnabled();
}
