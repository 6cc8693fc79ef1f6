/*
 * Build constants; each is a static final primitive or string literal, so javac inlines it into
 * callers, which must be recompiled after a change.
 */
package resources;

public final class BuildInfo {
  public static final boolean debug = false;

  public static final String buildType = "release";

  public static final String flavor = "";

  public static final String libraryGroup = "com.google.firebase.installations.interop";

  public static final int versionCode = -1;

  public static final String versionName = "17.0.0";
}
