package com.google.android.gms.measurement;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import measurementservice.MeasurementServiceStandIn;

/**
 * Stands in for the app's own measurement service, declared in the manifest and bound by the
 * measurement engine: it answers with the installed MeasurementServiceStandIn.
 */
public final class AppMeasurementService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return MeasurementServiceStandIn.current();
    }
}
