package app.common;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Intents that resolve a Google Play services error: its store page, its settings page, or the
 * watch companion's update screen.
 */
public final class IntentFactory {
    private IntentFactory() {
    }

    /** The Play Store details page of the package; the campaign id tells where it was opened. */
    public static Intent getPackageIntent(String packageName, String campaignId) {
        Uri.Builder uri = Uri.parse("market://details").buildUpon().appendQueryParameter("id", packageName);
        if (!TextUtils.isEmpty(campaignId)) {
            uri.appendQueryParameter("pcampaignid", campaignId);
        }
        return new Intent(Intent.ACTION_VIEW, uri.build())
                .setPackage("com.android.vending")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    }

    /** The system settings page of the package, where a disabled app is turned back on. */
    public static Intent getPlayStoreIntent(String packageName) {
        return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                .setData(Uri.fromParts("package", packageName, null));
    }

    public static Intent getRestrictedProfileIntent() {
        return new Intent("com.google.android.clockwork.home.UPDATE_ANDROID_WEAR_ACTION")
                .setPackage("com.google.android.wearable.app");
    }
}
