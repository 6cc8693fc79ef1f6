/*
 * Holds fixed compile-time build constants: a version string, a release build type with debug off,
 * a library name, a placeholder string and -1 for an unset id.
 */
package app.firestore2;

public final class FirestoreInfo {
  public static final String version = "23.0.3";
  public static final boolean debug = false;
  public static final String buildType = "release";
  public static final String libraryName = "com.google.firebase.firestore.ktx";
  public static final String placeholder = "";
  public static final int unsetId = -1;
}
