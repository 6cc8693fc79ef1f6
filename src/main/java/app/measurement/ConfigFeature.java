/*
 * Declares two separate boolean queries, isEnabled and isAllowed, for a configurable feature.
 */
package app.measurement;

public abstract interface ConfigFeature
{
  public abstract boolean isEnabled();
  
  public abstract boolean isAllowed();
}
