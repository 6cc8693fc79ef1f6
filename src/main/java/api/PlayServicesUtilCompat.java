/*
 * Static facade over PlayServicesUtil that mostly forwards calls unchanged and adds error dialogs
 * and notifications through AvailabilityResolver. Before it builds a dialog, it remaps an error
 * code to 18 when isGmsMissingOrInvalid says so. For notifications, that case or the Play Store
 * case cancels the notification instead of showing one. showErrorDialog and
 * showErrorDialogWithListener both end in showErrorDialogFragment, which picks the activity path
 * or the fragment path.
 */
package api;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import annotation.Keep;
import annotations2.KeepMarker;
import app.common.Internal;
import app.common.IntentDialogClickListener;

public final class PlayServicesUtilCompat extends PlayServicesUtil {

  private PlayServicesUtilCompat() {
  }

  public static final String VENDING_PACKAGE2 = "com.android.vending";
  public static final String ERROR_DIALOG_TAG = "GooglePlayServicesErrorDialog";
  @Deprecated
  public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE2 =
      PlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE;
  @Deprecated
  public static final String GOOGLE_PLAY_SERVICES_PACKAGE = GMS_PACKAGE;

  public static Resources getGmsResources(Context context) {
    return PlayServicesUtil.getGmsResources(context);
  }

  @Deprecated
  public static PendingIntent getErrorPendingIntent(int errorCode, Context context,
      int requestCode) {
    return PlayServicesUtil
        .getErrorPendingIntent(errorCode, context, requestCode);
  }

  @Deprecated
  @Internal
  public static int isGooglePlayServicesAvailable(Context context) {
    return PlayServicesUtil
        .isGooglePlayServicesAvailable(context);
  }

  @Deprecated
  @Keep
  public static int checkGooglePlayServicesAvailable(Context service, int accountId) {
    return PlayServicesUtil
        .checkGooglePlayServicesAvailable(service, accountId);
  }

  @Deprecated
  public static boolean showErrorDialog(int errorCode, Activity activity, int requestCode) {
    // Passes no cancel listener.
    return showErrorDialogWithListener(errorCode, activity, requestCode, null);
  }

  @Deprecated
  @KeepMarker
  public static String getErrorString(int intent) {
    return PlayServicesUtil.getErrorString(intent);
  }

  @Deprecated
  public static boolean showErrorDialogWithListener(int errorCode, Activity activity,
      int requestCode, DialogInterface.OnCancelListener cancelListener) {
    // A null fragment sends the call down the activity dialog path.
    return showErrorDialogFragment(errorCode, activity, null, requestCode, cancelListener);
  }

  public static boolean showErrorDialogFragment(
      int errorCode,
      Activity activity,
      Fragment fragment,
      int requestCode,
      DialogInterface.OnCancelListener cancelListener) {

    // Example: error 1 while the GMS package is installed and enabled becomes 18, and error 18
    // stays 18. Other codes pass through unchanged.
    if (isGmsMissingOrInvalid(activity, errorCode)) {
      errorCode = 18;
    }

    AvailabilityResolver helper = AvailabilityResolver.getInstance();
    if (fragment == null) {
      return helper.showDialogForActivity(activity, errorCode, requestCode, cancelListener);
    } else {
      // On the fragment path the dialog is built here, so its click listener launches the
      // resolution intent from the fragment with requestCode. The dialog is then shown under
      // ERROR_DIALOG_TAG, and the method returns false when no dialog can be built for the code.
      Dialog dialog =
          AvailabilityResolver.buildDialog(
              activity,
              errorCode,
              IntentDialogClickListener.createForFragment(
                  fragment,
                  AvailabilityResolver.getInstance().getResolutionIntent(activity, errorCode, ""),
                  requestCode),
              cancelListener);
      if (dialog == null) {
        return false;
      }
      AvailabilityResolver.showDialog(activity, dialog, ERROR_DIALOG_TAG, cancelListener);
      return true;
    }
  }

  @Deprecated
  public static void showErrorNotification(int errorCode, Context context) {
    AvailabilityResolver helper = AvailabilityResolver.getInstance();
    // Example: error 9 while the Play Store is installed and enabled cancels the notification
    // instead of showing one, as does any code that isGmsMissingOrInvalid accepts.
    if (isGmsMissingOrInvalid(context, errorCode) || isPlayStoreMissing(context, errorCode)) {
      helper.cancelNotification(context);
    } else {
      helper.showNotification(context, errorCode);
    }
  }

  @Deprecated
  public static boolean isUserRecoverableError(int errorCode) {
    return PlayServicesUtil
        .isUserRecoverableError(errorCode);
  }

  @Deprecated
  public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
    return buildErrorDialog(errorCode, activity, requestCode, null);
  }

  public static Context getGmsPackageContext(Context context) {
    return PlayServicesUtil.getGmsPackageContext(context);
  }

  @Deprecated
  public static Dialog buildErrorDialog(
      int errorCode,
      Activity activity,
      int requestCode,
      DialogInterface.OnCancelListener cancelListener) {
    int errorCodeLocal;
    // This is the same remapping that showErrorDialogFragment applies, so both dialog paths treat
    // a given error code alike.
    if (isGmsMissingOrInvalid(activity, errorCode)) {
      errorCodeLocal = 18;
    } else {
      errorCodeLocal = errorCode;
    }

    AvailabilityResolver helper = AvailabilityResolver.getInstance();
    return helper.buildErrorDialog(activity, errorCodeLocal, requestCode, cancelListener);
  }
}
