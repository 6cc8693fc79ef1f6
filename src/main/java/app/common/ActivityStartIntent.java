/*
 * Launches an activity for a result when the dialog click helper it extends calls startIntent. The
 * intent, host activity and request code are fixed at construction and passed to
 * Activity.startActivityForResult.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;

public final class ActivityStartIntent extends IntentDialogClickListener {
    private final Intent intent;
    private final Activity activity;
    private final int requestCode;

    public ActivityStartIntent(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void startIntent() {
        Intent intent = this.intent;
        // A null intent is allowed and makes the click a no-op instead of a failed launch.
        if(intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
