/*
 * Broadcast receiver that, when an intent's data names the package com.google.android.gms,
 * releases its callback and unregisters itself from the context given to attach.
 */
package api.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Waits for Google Play services to be installed or updated, then releases its callback once.
 */
public final class ConnectionTask extends BroadcastReceiver {
    private final AbstractCallback callback;
    private Context context;

    public ConnectionTask(AbstractCallback callback) {
        this.callback = callback;
    }

    public void attach(Context context) {
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if ("com.google.android.gms".equals(data != null ? data.getSchemeSpecificPart() : null)) {
            callback.release();
            cancel();
        }
    }

    public synchronized void cancel() {
        // Unregisters only while attached; clearing context makes a second cancel, or one before
        // attach, do nothing.
        if (context != null) {
            context.unregisterReceiver(this);
        }
        context = null;
    }
}
