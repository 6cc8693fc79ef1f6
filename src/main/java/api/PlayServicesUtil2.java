/*
 * A singleton facade over static PlayServicesUtil helpers for availability checks, version
 * lookups, error strings and error notifications. Error codes from getClientErrorCode can be
 * passed to getResolutionIntent, which chooses an Intent by code, and
 * getErrorResolutionPendingIntentWithAction wraps that Intent in an activity PendingIntent. The
 * class holds no mutable state, so calls can come in any order.
 */
package api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import annotation.Keep;
import app.common.Experimental;
import app.common.Internal;
import app.common.IntentFactory;
import nullness.Nullable;
import annotations2.DeviceUtils;
import annotations2.KeepMarker;
import wrappers.PackageInfoSource;

@Keep
@Experimental
public class PlayServicesUtil2 {
    @Keep
    public static final String PLAY_STORE_PACKAGE = "com.android.vending";
    @Keep
    public static final String GMS_PACKAGE = "com.google.android.gms";

    @Keep
    public static final String KEY_D = "d";
    @Keep
    public static final String KEY_N = "n";
    @Keep
    public static final int GMS_VERSION_CODE = PlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private static final PlayServicesUtil2 INSTANCE = new PlayServicesUtil2();

    @Keep
    public PlayServicesUtil2() {
    }

    @Keep
    public static PlayServicesUtil2 getInstance() {
        return INSTANCE;
    }

    @KeepMarker
    private static String buildCacheKey(@Nullable Context context, @Nullable String name) {
        StringBuilder builder = new StringBuilder();
        builder.append("gcore_").append(GMS_VERSION_CODE).append("-");
        if (!TextUtils.isEmpty(name))
            builder.append(name);

        builder.append("-");

        if (context != null)
            builder.append(context.getPackageName());

        builder.append("-");

        if (context != null)
            try {
                // If the package lookup throws NameNotFoundException, the last segment stays
                // empty, but the trailing dash is still there.
                builder.append(PackageInfoSource.getPackageManager(context)
                        .getPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                // do Nothing
            }

        return builder.toString();
    }

    @Keep
    @Internal
    public int getGooglePlayServicesAvailability(Context context) {
        // Checks against this class's GMS_VERSION_CODE, not against a version the caller chooses.
        return this.getClientErrorCode(context, GMS_VERSION_CODE);
    }

    @Keep
    @Nullable
    public PendingIntent getErrorResolutionPendingIntent(Context context, int errorCode, int requestCode) {
        return getErrorResolutionPendingIntentWithAction(context, errorCode, requestCode, null);
    }

    @Keep
    public int getClientErrorCode(Context context, int versionCode) {
        int i;
        i = PlayServicesUtil.checkGooglePlayServicesAvailable(context, versionCode);

        // Whenever the helper flags the result, it is replaced by 18, whatever code the check
        // returned.
        if (PlayServicesUtil.isGmsMissingOrInvalid(context, i)) {
            i = 18;
        }

        return i;
    }

    @Keep
    @Experimental
    public boolean isUserRecoverableError(Context context, int errorCode) {
        return PlayServicesUtil.isGmsMissingOrInvalid(context, errorCode);
    }

    @Keep
    @Experimental
    public boolean isGmsPackageDisabled(Context context, int errorCode) {
        return PlayServicesUtil.isPlayStoreMissing(context, errorCode);
    }

    @Keep
    public void cancelNotification(Context context) {
        PlayServicesUtil.cancelErrorNotification(context);
    }

    @Keep
    @Experimental
    @Nullable
    public PendingIntent getErrorResolutionPendingIntentWithAction(Context context, int errorCode,
            int requestCode, @Nullable String name) {
        PendingIntent pendingIntent = null;
        Intent intent = getResolutionIntent(context, errorCode, name);
        if (intent != null) {
            // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take this intent's
            // extras. FLAG_IMMUTABLE stops the sender from changing the intent. The result is null
            // when getResolutionIntent has no intent for the code.
            pendingIntent = PendingIntent.getActivity(context, requestCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        return pendingIntent;
    }

    @Keep
    public boolean isPackageEnabled(Context context, String packageName) {
        return PlayServicesUtil.isPackageInstalledAndEnabled(context, packageName);
    }

    @Keep
    @Experimental
    public int getAvailability(Context context) {
        return PlayServicesUtil.getClientVersion(context);
    }

    @Keep
    public String getErrorString(int errorCode) {
        return PlayServicesUtil.getErrorString(errorCode);
    }

    @Keep
    @Experimental
    public int getPlayServicesVersion(Context context) {
        return PlayServicesUtil.getInstalledVersionCode(context);
    }

    @Deprecated
    @Keep
    @Experimental
    @Nullable
    public Intent getErrorIntent(int errorCode) {
        // Because the context is null, the restricted-profile check is skipped, and any key built
        // for codes 1 or 2 has empty package and app-version segments.
        return getResolutionIntent(null, errorCode, null);
    }

    @Keep
    public boolean isKnownErrorCode(int errorCode) {
        return PlayServicesUtil.isUserRecoverableError(errorCode);
    }

    @Keep
    public void showErrorNotification(Context context, int errorCode)
            throws ResolutionException, ErrorCodeException {
        PlayServicesUtil.ensurePlayServicesAvailable(context, errorCode);
    }

    @Keep
    @Experimental
    @Nullable
    public Intent getResolutionIntent(Context context, int errorCode, @Nullable String name) {
        Intent intent;
        // Codes 1 and 2 share the package intent, code 3 gets the Play Store intent for the GMS
        // package, and every other code gives null.
        if (errorCode == 1 || errorCode == 2) {

            // With a null context the restricted-profile branch is never taken, so the package
            // intent is built.
            if (context != null && PlayServicesUtil.isRestrictedProfile(context)) {
                intent = IntentFactory.getRestrictedProfileIntent();

            } else {
                // The key from buildCacheKey goes to IntentFactory along with GMS_PACKAGE, so a
                // name or caller package can change the intent that is built.
                intent = IntentFactory.getPackageIntent(GMS_PACKAGE,
                        buildCacheKey(context, name));
            }
        } else if (errorCode == 3) {
            intent = IntentFactory.getPlayStoreIntent(GMS_PACKAGE);

        } else {
            intent = null;
        }
        
        return intent;
    }
}
