package ga;

/** Internal assertions. */
public final class native__2 {
  private native__2() {}

  /** Fails with the formatted message unless the condition holds. */
  public static void new__4(boolean condition, String format, Object... args) {
    if (!condition) {
      throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }
  }
}
