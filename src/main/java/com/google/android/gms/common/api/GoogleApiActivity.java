/*
 * Launches a connection error's resolution PendingIntent from this activity, then reports the
 * outcome. The resolution field is 1 while the launched activity's result is pending, and it is
 * saved in the instance state so a recreated activity does not launch it again. When the result
 * comes back, the activity passes it on to its caller. Unless the notify extra is false, it then
 * tells ApiManager to reconnect on RESULT_OK, or reports code 13 for the failing client on
 * RESULT_CANCELED.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import api.ConnectionResult;
import api.internal.ApiManager;

/**
 * Runs a connection error's resolution for a caller that has no activity of its own, then tells
 * ApiManager the outcome: reconnect on success, fail the client's calls when canceled.
 */
public class GoogleApiActivity extends Activity {
    private static final String EXTRA_PENDING_INTENT = "pending_intent";
    private static final String EXTRA_CLIENT_ID = "failing_client_id";
    private static final String EXTRA_NOTIFY = "notify_manager";
    private static final String KEY_RESOLUTION = "resolution";

    private int resolution;

    public static Intent createResolutionIntent(Context context, PendingIntent pendingIntent, int failingClientId,
            boolean notifyManager) {
        return new Intent(context, GoogleApiActivity.class)
                .putExtra(EXTRA_PENDING_INTENT, pendingIntent)
                .putExtra(EXTRA_CLIENT_ID, failingClientId)
                .putExtra(EXTRA_NOTIFY, notifyManager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            resolution = savedInstanceState.getInt(KEY_RESOLUTION);
        }
        // After recreation with a result still pending, nothing is started again; the result is
        // still delivered to onActivityResult, which finishes.
        if (resolution == 1) {
            return;
        }
        PendingIntent pendingIntent = getIntent().getParcelableExtra(EXTRA_PENDING_INTENT);
        if (pendingIntent == null) {
            finish();
            return;
        }
        try {
            startIntentSenderForResult(pendingIntent.getIntentSender(), 1, null, 0, 0, 0);
            // Set only after the launch succeeds; a SendIntentException leaves it at 0 and just
            // finishes.
            resolution = 1;
        } catch (IntentSender.SendIntentException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            resolution = 0;
            setResult(resultCode, data);
            if (getIntent().getBooleanExtra(EXTRA_NOTIFY, true)) {
                ApiManager manager = ApiManager.getOrCreate(this);
                if (resultCode == RESULT_OK) {
                    manager.reconnectAll();
                } else if (resultCode == RESULT_CANCELED) {
                    // A missing client id extra gives -1. Result codes other than RESULT_OK and
                    // RESULT_CANCELED notify nothing.
                    manager.reportError(new ConnectionResult(13, null), getIntent().getIntExtra(EXTRA_CLIENT_ID, -1));
                }
            }
        }
        // Finishes for every request code, not only 1.
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_RESOLUTION, resolution);
        super.onSaveInstanceState(outState);
    }
}
