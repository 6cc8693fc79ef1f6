package api;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.UserManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import annotation.Keep;
import annotations2.DeviceUtils;
import annotations2.KeepMarker;
import annotations2.PackageVersions;
import annotations2.PermissionChecks;
import annotations2.SdkLevel;
import annotations2.UnsignedInts;
import app.common.AppMetadata;
import app.common.Experimental;
import app.common.Internal;
import app.common.Preconditions;
import compat.ApiLevel;
import wrappers.PackageInfoSource;

@Experimental
@Keep
public class PlayServicesUtil {

  /** Id of the error notification cancelled by {@link #cancelErrorNotification(Context)}. */
  @Keep
  public static final int ERROR_NOTIFICATION_ID = 10436;
  /** Package name for the Google Play services package. */
  @Deprecated @Keep public static final String GMS_PACKAGE = "com.google.android.gms";
  /** Set once {@link #cancelErrorNotification(Context)} has run. */
  @Keep @KeepMarker public static final AtomicBoolean notificationCancelled = new AtomicBoolean();
  /** Package name for for the Google Play Store. */
  @Keep public static final String VENDING_PACKAGE = "com.android.vending";
  @Keep
  public static final int PLAY_GAMES_CLIENT_VERSION = 39789;
  /** Package name for for the Google Play Games App. */
  @Keep public static final String PLAY_GAMES_PACKAGE = "com.google.android.play.games";

  private static final AtomicBoolean skipMetadataCheck = new AtomicBoolean();

  @KeepMarker private static boolean overrideFlag;
  @KeepMarker private static boolean pendingFlag;

  @KeepMarker private static boolean gmsCheckCompleted;
  private static boolean gmsAvailable;
  /** Version expected in the app's com.google.android.gms.version meta-data. */
  @Deprecated
  @Keep
  public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE;

  static {
    GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
  }

  @Keep
  public PlayServicesUtil() {}

  /**
   * @param context the context.
   * @return the google play services resources for the {@link #GMS_PACKAGE} package.
   */
  @Keep
  public static Resources getGmsResources(Context context) {
    try {
      PackageManager packageManager = context.getPackageManager();
      Resources resources = packageManager.getResourcesForApplication(GMS_PACKAGE);
      return resources;
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }

  /**
   * Returns a PendingIntent that can be used to resolve the provided error code.
   *
   * @param errorCode
   * @param packageContext
   * @param requestCode
   * @return PendingIntent to launch in an activity for result.
   */
  @Deprecated
  @Keep
  public static PendingIntent getErrorPendingIntent(
      int errorCode, Context packageContext, int requestCode) {
    return PlayServicesUtil2.getInstance().getErrorResolutionPendingIntent(
        packageContext, errorCode, requestCode);
  }

  /**
   * Returns the version code for GmsCore package. If the package is not found, zero is returned.
   *
   * @param context the context to use for getting package manager.
   * @return the version code, or 0 if not available.
   */
  @Deprecated
  @Experimental
  @Keep
  public static int getInstalledVersionCode(Context context) {
    int parsedAppVersion;
    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
      parsedAppVersion = packageInfo.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      return 0;
    }
    return parsedAppVersion;
  }

  /**
   * Returns whether the device is supported.
   *
   * @param context the context.
   */
  @Deprecated
  @Experimental
  @Keep
  @KeepMarker
  public static boolean isGooglePlayServicesAvailableForDevice(Context context) {
    return DeviceUtils.isSupportedDevice(context);
  }

  /**
   * Checks the signature of the GMS package once and caches the result.
   *
   * @param context the Context to use for all Android API access
   */
  @Experimental
  @Keep
  public static boolean isGooglePlayServicesInstalled(Context context) {
    if (!gmsCheckCompleted) {
      try {
        PackageInfo info =
            PackageInfoSource.get(context).getPackageInfo(GMS_PACKAGE, PackageManager.GET_SIGNATURES);
        SignatureVerifier.initialize(context);
        if (info != null
            && !SignatureVerifier.isValidSignature(info, false)
            && SignatureVerifier.isValidSignature(info, true)) {
          gmsAvailable = true;
        } else {
          gmsAvailable = false;
        }
      } catch (PackageManager.NameNotFoundException unused) {
      } finally {
        gmsCheckCompleted = true;
      }
    }

    return gmsAvailable || !DeviceUtils.isWearable();
  }

  /**
   * Checks availability against {@link #GOOGLE_PLAY_SERVICES_VERSION_CODE}.
   *
   * @deprecated Use {@link #checkGooglePlayServicesAvailable(Context, int)}
   * @param context the context.
   * @return the status code of {@link #checkGooglePlayServicesAvailable(Context, int)}.
   */
  @Deprecated
  @Internal
  @Keep
  public static int isGooglePlayServicesAvailable(Context context) {
    return PlayServicesUtil.checkGooglePlayServicesAvailable(
        context, GOOGLE_PLAY_SERVICES_VERSION_CODE);
  }

  /**
   * Returns 0 if Google Play services is installed, enabled and at least {@code minVersion},
   * otherwise an error code.
   *
   * @param context The context for the client
   * @param minVersion The minimum required version of the GMS APK.
   */
  @Deprecated
  @Keep
  public static int checkGooglePlayServicesAvailable(Context context, int minVersion) {
    try {
      context.getResources().getString(ResourceIds.ValueResources.stringResource);
    } catch (Throwable e) {
      // Fall through.
    }

    // Verify the manifest meta-data unless running inside GMS or the check was disabled.
    if (!GMS_PACKAGE.equals(context.getPackageName()) && !skipMetadataCheck.get()) {
      int version = AppMetadata.getVersion(context);
      if (version == 0) {
        throw new IllegalStateException(
            "A required meta-data tag in your app's AndroidManifest.xml does not exist.  "
                + "You must have the following declaration within the <application> element: "
                + "    <meta-data android:name=\"com.google.android.gms.version\" "
                + "android:value=\"@integer/google_play_services_version\" />");
      } else if (version != GOOGLE_PLAY_SERVICES_VERSION_CODE) {
        throw new IllegalStateException(
            new StringBuilder(320)
                .append("The meta-data tag in your app's AndroidManifest.xml does not have the ")
                .append("right value.  Expected ")
                .append(GOOGLE_PLAY_SERVICES_VERSION_CODE)
                .append(" but found ")
                .append(version)
                .append(".  You must have the following declaration within the <application> ")
                .append("element:     <meta-data android:name=\"com.google.android.gms.version\" ")
                .append("android:value=\"@integer/google_play_services_version\" />")
                .toString());
      }
    }

    // On TVs and Auto, allow devices to connect even if the PlayStore is missing.
    boolean needsPlayStore =
        !(DeviceUtils.isAutomotive(context) || DeviceUtils.isTv(context));

    return determineStatusCode(context, needsPlayStore, minVersion);
  }

  @KeepMarker
  private static int determineStatusCode(Context context, boolean needsPlayStore, int minVersion) {
    Preconditions.checkArgument(minVersion >= 0);

    PackageManager pm = context.getPackageManager();
    PackageInfo playStoreInfo = null;
    if (needsPlayStore) {
      try {
        playStoreInfo =
            pm.getPackageInfo(VENDING_PACKAGE, PackageManager.GET_SIGNATURES
                | PackageManager.GET_UNINSTALLED_PACKAGES);
      } catch (PackageManager.NameNotFoundException e) {
        return 9;
      }
    }
    PackageInfo packageInfo;
    try {
      packageInfo = pm.getPackageInfo(GMS_PACKAGE, PackageManager.GET_SIGNATURES);
    } catch (PackageManager.NameNotFoundException e) {
      return 1;
    }
    SignatureVerifier.initialize(context);
    boolean isGmsValidSignature = SignatureVerifier.isValidSignature(packageInfo, true);
    if (!isGmsValidSignature) {
      return 9;
    }
    if (needsPlayStore) {
      boolean isPlayStore = SignatureVerifier.isValidSignature(playStoreInfo, true);
      if (!isPlayStore || !playStoreInfo.signatures[0].equals(packageInfo.signatures[0])) {
        return 9;
      }
    }
    if (UnsignedInts.toUnsignedLong(packageInfo.versionCode)
        < UnsignedInts.toUnsignedLong(minVersion)) {
      // Google Play services is out of date.  An update is needed in order to continue.
      int apkVersion = packageInfo.versionCode;
      new StringBuilder(77)
          .append("Google Play services out of date.  Requires ")
          .append(minVersion)
          .append(" but found ")
          .append(apkVersion)
          .toString();
      return 2;
    }
    ApplicationInfo serviceAppInfo = packageInfo.applicationInfo;
    if (serviceAppInfo == null) {
      try {
        serviceAppInfo = pm.getApplicationInfo(GMS_PACKAGE, 0 /* basic info */);
      } catch (PackageManager.NameNotFoundException e) {
        return 1;
      }
    }
    if (!serviceAppInfo.enabled) {
      return 3;
    }
    return 0;
  }

  /**
   * Returns true if the supplied error code is one of 1, 2, 3 or 9.
   *
   * @param errorCode the error code to test.
   */
  @Deprecated
  @Keep
  public static boolean isUserRecoverableError(int errorCode) {
    switch (errorCode) {
      case 1:
      case 2:
      case 3:
      case 9:
        return true;
      default:
        return false;
    }
  }

  /** Returns the version reported for the calling package. */
  @Deprecated
  @Keep
  @Experimental
  public static int getClientVersion(Context context) {
    Preconditions.checkState(true);
    int versionCode = PackageVersions.getVersion(context, context.getPackageName());
    return versionCode;
  }

  /**
   * Returns a Context for the GMS package, or null if it is not installed.
   *
   * @param context
   * @return
   */
  @Keep
  public static Context getGmsPackageContext(Context context) {
    try {
      return context.createPackageContext(
          GMS_PACKAGE, Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }

  /** Returns {@code true} if the current user is using a restricted profile. */
  @ApiLevel(18)
  @Keep
  public static boolean isRestrictedProfile(Context context) {
    if (!SdkLevel.isAtLeastJellyBeanMR2()) {
      return false;
    }

    UserManager um = (UserManager) context.getSystemService(Context.USER_SERVICE);
    Bundle bundle = um.getApplicationRestrictions(context.getPackageName());
    if (bundle != null && "true".equals(bundle.getString("restricted_profile"))) {
      return true;
    }
    return false;
  }

  /**
   * Delegates the check of the given uid and package to {@link PermissionChecks}.
   *
   * @param packageName The package name to check
   */
  @Deprecated
  @ApiLevel(19)
  @Keep
  public static boolean checkPermission(Context context, int uid, String packageName) {
    return PermissionChecks.hasPermission(context, uid, packageName);
  }

  /** Delegates the check of the given uid to {@link PermissionChecks}. */
  @Deprecated
  @Keep
  public static boolean verifyUid(Context context, int uid) {
    return PermissionChecks.verifyUid(context, uid);
  }

  /**
   * Throws if Google Play services is not available; with a resolution intent if one exists.
   */
  @Deprecated
  @Keep
  public static void ensurePlayServicesAvailable(Context context, int minVersion)
      throws ResolutionException, ErrorCodeException {
    int statusCode = PlayServicesUtil2.getInstance().getClientErrorCode(context, minVersion);
    if (statusCode != 0) {
      Intent intent =
          PlayServicesUtil2.getInstance().getResolutionIntent(context, statusCode, "");
      new StringBuilder(57)
          .append("GooglePlayServices not available due to error ")
          .append(statusCode)
          .toString();
      if (intent == null) {
        throw new ErrorCodeException(statusCode);
      }
      throw new ResolutionException(statusCode, "Google Play Services not available", intent);
    }
  }

  @Deprecated
  @Keep
  @Experimental
  public static Intent getErrorResolutionIntent(int errorCode) {
    return PlayServicesUtil2.getInstance().getResolutionIntent(null, errorCode, null);
  }

  /** Disables the manifest meta-data check in {@link #checkGooglePlayServicesAvailable}. */
  @Keep
  @Experimental
  public static void disableMetadataCheck() {
    skipMetadataCheck.set(true);
  }

  @ApiLevel(21)
  public static boolean isPackageInstalledAndEnabled(Context context, String packageName) {
    boolean isGms = packageName.equals(GMS_PACKAGE);

    if (SdkLevel.isAtLeastLollipop()) {
      // A package that is currently being installed counts as installed.
      List<PackageInstaller.SessionInfo> sessions = null;
      try {
        sessions = context.getPackageManager().getPackageInstaller().getAllSessions();
      } catch (Exception e) {
        return false;
      }
      for (PackageInstaller.SessionInfo session : sessions) {
        if (packageName.equals(session.getAppPackageName())) {
          return true;
        }
      }
    }

    PackageManager pm = context.getPackageManager();
    ApplicationInfo applicationInfo = null;
    try {
      applicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }

    if (isGms) {
      return applicationInfo.enabled;
    } else {
      return applicationInfo.enabled && !isRestrictedProfile(context);
    }
  }

  /** Returns true for error 18, or for error 1 while the GMS package is installed and enabled. */
  @Deprecated
  @Keep
  @Experimental
  public static boolean isGmsMissingOrInvalid(Context context, int errorCode) {
    if (errorCode == 18) {
      return true;
    }
    if (errorCode == 1) {
      return isPackageInstalledAndEnabled(context, GMS_PACKAGE);
    }
    return false;
  }

  /** Returns true for error 9 while the Play Store package is installed and enabled. */
  @Deprecated
  @Keep
  @Experimental
  public static boolean isPlayStoreMissing(Context context, int errorCode) {
    if (errorCode == 9) {
      return isPackageInstalledAndEnabled(context, VENDING_PACKAGE);
    }
    return false;
  }

  @Deprecated
  @Keep
  @KeepMarker
  public static String getErrorString(int errorCode) {
    return ConnectionResult.getStatusString(errorCode);
  }

  /**
   * Cancels the error notification ERROR_NOTIFICATION_ID, only on the first call.
   *
   * @param context A context.
   */
  @Deprecated
  @Keep
  public static void cancelErrorNotification(Context context) {
    if (notificationCancelled.getAndSet(true)) {
      return;
    }
    try {
      NotificationManager manager =
          (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      if (manager != null) {
        manager.cancel(ERROR_NOTIFICATION_ID);
      }
    } catch (SecurityException e) {
    }
  }
}
