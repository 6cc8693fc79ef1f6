/*
 * Static helpers over FirebaseAnalytics: fetch the shared instance for a context, record a manual
 * screen view as an event, and set the user id; none of them keeps state.
 */
package app.main;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static FirebaseAnalytics getAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    // A manual screen view: the "screen_view" event with the screen's name.
    public static void setCurrentScreen(FirebaseAnalytics analytics, String screenName) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        analytics.logEvent("screen_view", params);
    }

    public static void setUserId(FirebaseAnalytics analytics, String userId) {
        // A null userId clears the user id FirebaseAnalytics holds.
        analytics.setUserId(userId);
    }
}
