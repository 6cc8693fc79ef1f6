package com.google.firebase.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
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
            instance = new FirebaseAnalytics(AppMeasurement.getInstance(context.getApplicationContext(), null, null, null,
                    initParams(context.getApplicationContext())));
        }
        return instance;
    }

    /**
     * The measurement engine collects only when data collection is on by default: so it is unless
     * the manifest's meta-data firebase_data_collection_default_enabled turns it off.
     */
    private static Bundle initParams(Context context) {
        boolean enabled = true;
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                enabled = metaData.getBoolean("firebase_data_collection_default_enabled", true);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // This package is always found.
        }
        Bundle params = new Bundle();
        params.putBoolean("dataCollectionDefaultEnabled", enabled);
        return params;
    }

    public void logEvent(String name, Bundle params) {
        measurement.logEvent("app", name, params);
    }

    public void setUserId(String userId) {
        measurement.setUserId(userId);
    }
}
