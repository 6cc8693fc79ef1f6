/*
 * Holds one process-wide on/off switch in a static field; it stays off until setEnabled is called,
 * and setEnabled returns the value it just stored.
 */
package auth.internal;

public final class BooleanFlag {
  private static boolean enabled = false;

  public static boolean setEnabled(boolean enabled) {
    BooleanFlag.enabled = enabled;
    return enabled;
  }

  public static boolean isEnabled() {
    return enabled;
  }
}
