package app.measurement;

import android.os.Build;

/**
 * A utility class to help with version specific code.
 */
public final class VersionUtil {

  /**
   * Computed once at class load; true below API level 24.
   */
  private static volatile boolean preNougat = !isNougatOrLater();

  public static boolean isNougatOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
  }
}
