package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

// The analytics entry point that the app calls, with only the members it uses.
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics(context.getApplicationContext());
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }

    public void setUserId(String userId) {
    }
}
