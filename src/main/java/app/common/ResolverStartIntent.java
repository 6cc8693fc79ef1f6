/*
 * Does the same click-to-launch job as ActivityStartIntent, but routes the launch through a
 * LifecycleFragment's startActivityForResult with the stored request code.
 */
package app.common;

import android.content.Intent;

import api.internal.LifecycleFragment;

public final class ResolverStartIntent extends IntentDialogClickListener {
    private final Intent intent;
    private final LifecycleFragment starter;
    private final int requestCode;

    public ResolverStartIntent(Intent intent, LifecycleFragment starter, int requestCode) {
        this.intent = intent;
        this.starter = starter;
        this.requestCode = requestCode;
    }

    @Override
    public final void startIntent() {
        Intent intent = this.intent;
        // A null intent makes the click a no-op, so no launch is attempted.
        if(intent != null) {
            this.starter.startActivityForResult(intent, this.requestCode);
        }
    }
}
