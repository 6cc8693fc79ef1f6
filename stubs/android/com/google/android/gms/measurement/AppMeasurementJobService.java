package com.google.android.gms.measurement;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * Stands in for the measurement service's upload job, which the engine requires to be declared and
 * enabled before it uploads; no job is scheduled here.
 */
public final class AppMeasurementJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
