/*
 * Relays the activity lifecycle into the engine. Create, resume, pause, save-state and destroy go
 * to the data collector on the calling thread. Resume and pause also post a SessionTracker task to
 * the queue from getConfig, stamped with elapsedRealtime read at the moment of the callback. Start
 * and stop are ignored.
 */
package app.measurement2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The activity lifecycle as the engine follows it: screens go to ScreenTracker, foreground and
 * background to SessionTracker on the worker.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final AppMeasurementImpl2 owner;

    /**
     * The second argument is ignored.
     */
    public ActivityCallbacks(AppMeasurementImpl2 owner, Object unused) {
        this.owner = owner;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Reads back what onActivitySaveInstanceState stored in the bundle.
        owner.appMeasurement.getDataCollector().restoreScreenState(activity, savedInstanceState);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        owner.appMeasurement.getDataCollector().onActivityResumed(activity);
        final SessionTracker tracker = owner.appMeasurement.getReceiverHelper();
        // The time is read here, on the calling thread, so the session sees when the resume
        // happened and not when the queued task runs.
        final long time = owner.appMeasurement.getScheduler().elapsedRealtime();
        owner.appMeasurement.getConfig().post(() -> SessionTracker.onActivityResumed(tracker, time));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // The collector is updated first; the pause time is then captured and handed to a
        // TimestampTask on the same queue as the resume task.
        owner.appMeasurement.getDataCollector().onActivityPaused(activity);
        SessionTracker tracker = owner.appMeasurement.getReceiverHelper();
        owner.appMeasurement.getConfig().post(new TimestampTask(tracker, owner.appMeasurement.getScheduler().elapsedRealtime()));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Writes the screen state into outState so that onActivityCreated can restore it.
        owner.appMeasurement.getDataCollector().saveScreenState(activity, outState);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        owner.appMeasurement.getDataCollector().onActivityDestroyed(activity);
    }
}
