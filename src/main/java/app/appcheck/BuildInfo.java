package app.appcheck;

/**
 * All fields are compile-time constants, so classes that read them inline the values; changing one
 * means recompiling those classes.
 */
public final class BuildInfo {

    /**
     * The version string for the SDK
     */
    public static final String version = "16.0.0-beta02";

    /**
     * The build type of the SDK
     */
    public static final String buildType = "release";

    /**
     * Indicates if the SDK is a debug build
     */
    public static final boolean debug = false;

    public static final int unsetValue = -1;

    public static final String extraSuffix = "";

    /**
     * The package name of the library
     */
    public static final String libraryPackage = "com.google.firebase.appcheck.interop";
}
