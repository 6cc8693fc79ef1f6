package ga;

/** Internal assertions. */
public final class Assert {
  private Assert() {}

  /** Fails with the formatted message unless the condition holds. */
  public static void hardAssert(boolean condition, String format, Object... args) {
    if (!condition) {
      throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }
  }
}
