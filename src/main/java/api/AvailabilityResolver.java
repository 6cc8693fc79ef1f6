/*
 * Turns Google Play services error codes into UI. errorText maps a code to title, message and
 * button strings, buildDialog assembles an AlertDialog from them, and showDialog hosts it in a
 * fragment of the matching kind. The instance methods attach a resolution intent from the
 * superclass to the dialog button or to a notification. resolveError routes a ConnectionResult
 * through GoogleApiActivity in a notification, and registerUpdateListener waits for a
 * package-added broadcast.
 */
package api;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.GoogleApiActivity;

import api.internal.AbstractCallback;
import api.internal.ConnectionTask;
import api.internal.LifecycleFragment;
import app.common.IntentDialogClickListener;
import com.ptj.extra.R;

/**
 * Availability of Google Play services with its error UI: dialogs, notifications and the
 * resolution of connection errors.
 */
public class AvailabilityResolver extends PlayServicesUtil2 {
    /**
     * Shared singleton returned by getInstance; the class keeps only static state.
     */
    private static final AvailabilityResolver INSTANCE = new AvailabilityResolver();
    /**
     * Notification channel id, registered on API 26 and later before posting.
     */
    private static final String CHANNEL_ID = "com.google.android.gms.availability";

    public static AvailabilityResolver getInstance() {
        return INSTANCE;
    }

    /** Text of the error dialog for the code: 0 title, 1 message, 2 button; null if it has none. */
    private static String errorText(Context context, int errorCode, int part) {
        // Each row holds title, message and button ids; 0 marks a part that the code lacks.
        int[] ids;
        switch (errorCode) {
            case 1:
                ids = new int[] {R.string.play_services_install_title, R.string.play_services_install_text, R.string.play_services_install_button};
                break;
            case 2:
                ids = new int[] {R.string.play_services_update_title, R.string.play_services_update_text, R.string.play_services_update_button};
                break;
            case 3:
                ids = new int[] {R.string.play_services_enable_title, R.string.play_services_enable_text, R.string.play_services_enable_button};
                break;
            case 9:
                ids = new int[] {0, R.string.play_services_unsupported_text, 0};
                break;
            case 18:
                ids = new int[] {0, R.string.play_services_updating_text, 0};
                break;
            default:
                // Any unlisted code, including 0, gets only the generic message.
                ids = new int[] {0, R.string.play_services_unknown_issue, 0};
        }
        // For example, code 18 with part 0 finds 0 and yields null, so its dialog has no title.
        return ids[part] == 0 ? null : context.getString(ids[part]);
    }

    public static String getErrorMessage(Context context, int errorCode) {
        return errorText(context, errorCode, 1);
    }

    public static String getErrorButtonText(Context context, int errorCode) {
        return errorText(context, errorCode, 2);
    }

    /** The dialog for the error code, or null for success; the button runs the listener. */
    public static Dialog buildDialog(Activity activity, int errorCode, IntentDialogClickListener listener,
            DialogInterface.OnCancelListener cancelListener) {
        // Code 0 is success, so there is nothing to show; callers read null as no dialog.
        if (errorCode == 0) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(getErrorMessage(activity, errorCode));
        if (cancelListener != null) {
            builder.setOnCancelListener(cancelListener);
        }
        // Only codes 1, 2 and 3 have button text; other codes give a dialog without an action.
        String button = getErrorButtonText(activity, errorCode);
        if (button != null) {
            builder.setPositiveButton(button, listener);
        }
        String title = errorText(activity, errorCode, 0);
        if (title != null) {
            builder.setTitle(title);
        }
        return builder.create();
    }

    /** Shows the dialog in a dialog fragment under the tag. */
    public static void showDialog(Activity activity, Dialog dialog, String tag, DialogInterface.OnCancelListener cancelListener) {
        // A FragmentActivity hosts the dialog in the support fragment manager; other activities
        // use the platform fragment manager.
        if (activity instanceof FragmentActivity) {
            DialogHost.createWithListener(dialog, cancelListener)
                    .show(((FragmentActivity) activity).getSupportFragmentManager(), tag);
        } else {
            CancelableDialogFragment.createWithListener(dialog, cancelListener).show(activity.getFragmentManager(), tag);
        }
    }

    public Dialog buildErrorDialog(Activity activity, int errorCode, int requestCode,
            DialogInterface.OnCancelListener cancelListener) {
        // The intent that resolves the code is passed to the button listener together with the
        // request code.
        Intent intent = getResolutionIntent(activity, errorCode, "d");
        return buildDialog(activity, errorCode, IntentDialogClickListener.createForActivity(activity, intent, requestCode),
                cancelListener);
    }

    public boolean showDialogForActivity(Activity activity, int errorCode, int requestCode,
            DialogInterface.OnCancelListener cancelListener) {
        Dialog dialog = buildErrorDialog(activity, errorCode, requestCode, cancelListener);
        // A null dialog means code 0, which is reported as false so that callers know nothing was
        // shown.
        if (dialog == null) {
            return false;
        }
        showDialog(activity, dialog, PlayServicesUtilCompat.ERROR_DIALOG_TAG, cancelListener);
        return true;
    }

    /** Shows the error dialog for a lifecycle host, whose fragment receives the result. */
    public boolean showErrorDialogFragment(Activity activity, LifecycleFragment fragment, int errorCode, int requestCode,
            DialogInterface.OnCancelListener cancelListener) {
        Intent intent = getResolutionIntent(activity, errorCode, "d");
        // Same flow as showDialogForActivity, except that the click listener is tied to the
        // fragment instead of the activity.
        Dialog dialog = buildDialog(activity, errorCode,
                IntentDialogClickListener.createForActivityHost(fragment, intent, requestCode), cancelListener);
        if (dialog == null) {
            return false;
        }
        showDialog(activity, dialog, PlayServicesUtilCompat.ERROR_DIALOG_TAG, cancelListener);
        return true;
    }

    public void showNotification(Context context, int errorCode) {
        // Builds the resolution PendingIntent with request code 0 and posts it as a notification.
        showNotification(context, errorCode, getErrorResolutionPendingIntentWithAction(context, errorCode, 0, "n"));
    }

    private void showNotification(Context context, int errorCode, PendingIntent contentIntent) {
        // Code 18 (SERVICE_UPDATING) gets no notification, and without a content intent there is
        // nothing for the notification to open.
        if (errorCode == 18 || contentIntent == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // Channels exist from API 26, and the builder there must name one, so the channel is
        // created first.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.play_services_notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        String title = errorText(context, errorCode, 0);
        // Codes without a title, such as 9, use the message as the title too.
        Notification notification = builder.setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle(title != null ? title : getErrorMessage(context, errorCode))
                .setContentText(getErrorMessage(context, errorCode))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        // The fixed id makes each new error notification replace the previous one.
        manager.notify(PlayServicesUtil.ERROR_NOTIFICATION_ID, notification);
    }

    /**
     * Offers the resolution of a connection error through a notification that opens
     * GoogleApiActivity for the failing client; false if the error has no resolution.
     */
    public boolean resolveError(Context context, ConnectionResult result, int clientId) {
        // hasResolution is false on success or without an intent; in that case a resolution is
        // derived from the error code alone.
        PendingIntent resolution = result.hasResolution() ? result.getResolution()
                : getErrorResolutionPendingIntent(context, result.getErrorCode(), 0);
        if (resolution == null) {
            return false;
        }
        Intent intent = GoogleApiActivity.createResolutionIntent(context, resolution, clientId, true);
        // FLAG_UPDATE_CURRENT with request code 0 reuses one PendingIntent and refreshes its
        // extras on each call; FLAG_IMMUTABLE keeps receivers from altering it.
        showNotification(context, result.getErrorCode(), PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return true;
    }

    /**
     * Releases the callback once Google Play services is installed or updated, or at once when it
     * is neither enabled nor being installed (isPackageEnabled counts an install under way).
     */
    public ConnectionTask registerUpdateListener(Context context, AbstractCallback callback) {
        // Package-added broadcasts carry a package: data URI, so the filter needs that scheme to
        // match.
        IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        filter.addDataScheme("package");
        ConnectionTask receiver = new ConnectionTask(callback);
        // The receiver is registered before the check, so an install that finishes in between is
        // not missed.
        context.registerReceiver(receiver, filter);
        receiver.attach(context);
        if (isPackageEnabled(context, GMS_PACKAGE)) {
            return receiver;
        }
        // Nothing is pending, so the callback is released at once and the receiver canceled; null
        // tells the caller that no listener remains.
        callback.release();
        receiver.cancel();
        return null;
    }
}
