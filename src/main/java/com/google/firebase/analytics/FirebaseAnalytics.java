package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import app.measurement.AppMeasurement;

// The analytics entry point that the app calls, with only the members it uses. Each call goes to
// the measurement client, which hands it to the measurement service.
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final AppMeasurement measurement;

    private FirebaseAnalytics(AppMeasurement measurement) {
        this.measurement = measurement;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(AppMeasurement.getInstance(context.getApplicationContext(), null, null, null, null));
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        measurement.logEvent("app", name, params);
    }

    public void setUserId(String userId) {
        measurement.setUserId(userId);
    }
}
