package util.sortkey;

/**
 * Comparison helpers for long and double values.
 */
public final class NumericCompare {

  private NumericCompare() {}

  public static int compareLongs(long a, long b) {
    return a < b ? -1 : a > b ? 1 : 0;
  }

  public static int compareDoubles(double a, double b) {
    // NaN sorts below every other value and equals itself, and -0.0 equals 0.0.
    // compareDoubles(NaN, 1.0) is -1.
    return a < b ? -1 : a > b ? 1 : a == b ? 0 : !Double.isNaN(b) ? -1 : !Double.isNaN(a) ? 1 : 0;
  }

  // every long with a magnitude up to 2^53 is exactly representable as a double
  public static final long MAX_EXACT_DOUBLE_LONG = 1L<<53;
  public static final long MIN_EXACT_DOUBLE_LONG = -MAX_EXACT_DOUBLE_LONG;

  public static final double LONG_MIN_AS_DOUBLE = Long.MIN_VALUE;

  // 2^63; Long.MAX_VALUE itself rounds up to this value as a double
  public static final double LONG_MAX_AS_DOUBLE = Long.MAX_VALUE + 1.;

  public static int compareDoubleToLong(double a, long b) {
    // Here NaN sorts below every long.
    if (Double.isNaN(a)) {
      return -1;
    } else if (a < LONG_MIN_AS_DOUBLE) {
      return -1;
    } else if (a >= LONG_MAX_AS_DOUBLE) {
      return 1;
    } else {
      // a is guaranteed safely within min/max long
      int longCmp = compareLongs((long)a, b);
      // Equal truncations leave only the fraction to decide. For a = -2.5 and b = -2, the
      // truncation is -2, and compareDoubles then gives -1.
      return longCmp != 0 ? longCmp : compareDoubles(a, b);
    }
  }
}
