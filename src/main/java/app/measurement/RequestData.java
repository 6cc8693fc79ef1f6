/*
 * Forwards each activity lifecycle callback to AppMeasurement.submitTask as a task built from this
 * object and the activity. Only saving instance state waits for an answer, through a BundleWaiter
 * the task is given; destruction submits nothing.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Reports the app's activity lifecycle to the measurement service, each callback as a task.
 */
public final class RequestData implements Application.ActivityLifecycleCallbacks {
    public final AppMeasurement appHandle;

    public RequestData(AppMeasurement appHandle) {
        this.appHandle = appHandle;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The task also gets savedInstanceState, which Android passes as null for an activity
        // created fresh.
        AppMeasurement.submitTask(appHandle, new ScreenCreatedTask(this, savedInstanceState, activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppMeasurement.submitTask(appHandle, new ActivityStartedTask(this, activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppMeasurement.submitTask(appHandle, new ActivityResumedTask(this, activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AppMeasurement.submitTask(appHandle, new PauseRequest(this, activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppMeasurement.submitTask(appHandle, new ActivityStopTask(this, activity));
    }

    /**
     * Waits up to 50 ms for the service's screen state and keeps it in the activity's state.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        BundleWaiter waiter = new BundleWaiter();
        AppMeasurement.submitTask(appHandle, new SaveInstanceStateTask(this, activity, waiter));
        // Blocks the calling thread for at most 50 ms; a null result leaves outState as it was, so
        // saving goes on without the service's state.
        Bundle state = waiter.awaitBundle(50L);
        if (state != null) {
            outState.putAll(state);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
