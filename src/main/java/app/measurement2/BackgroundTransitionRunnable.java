/*
 * Runs the background transition: it resumes the owner, logs it, may flag the app as backgrounded,
 * and unless data collection is deactivated pauses and ends the session timer, then always logs an
 * "_ab" event stamped with the state's startTime.
 */
package app.measurement2;

import android.os.Bundle;

public final class BackgroundTransitionRunnable implements Runnable {
    private final DelayedRetryTask state;

    public BackgroundTransitionRunnable(DelayedRetryTask state2) {
        this.state = state2;
    }

    @Override
    public final void run() {
        DelayedRetryTask state2 = this.state;
        DelayedTaskScheduler owner = state2.scheduler;
        long currentTime = state2.startTime;
        long startTime = state2.late;
        owner.owner.resume();
        owner.owner.appMeasurement.getStorage().getVerboseLogger().info("Application going to the background");
        if (owner.owner.appMeasurement.getConfigStore().getBoolean(null, FlagsConfig.BACKGROUND_TRANSITION)) {
            owner.owner.appMeasurement.getPrefs().appBackgrounded.setValue(true);
        }
        Bundle bundle = new Bundle();
        if (!owner.owner.appMeasurement.getConfigStore().isDataCollectionDeactivated()) {
            owner.owner.sessionTimer.pause(startTime);
            boolean extended = true;
            if (owner.owner.appMeasurement.getConfigStore().getBoolean(null, FlagsConfig.SESSION_TIMER)) {
                SessionTimer sessionTimer = owner.owner.sessionTimer;
                long lastStartTime = sessionTimer.lastStartTime;
                sessionTimer.lastStartTime = startTime;
                // _et is the time since the previous lastStartTime, e.g. 1000 then 4000 gives
                // 3000; lastStartTime is moved forward first so the next gap starts here.
                bundle.putLong("_et", startTime - lastStartTime);
                ScreenTracker.putScreenParams(owner.owner.appMeasurement.getDataCollector().getScreenForEvent(true), bundle, true);
            } else {
                extended = false;
            }
            // extended is true only when the session-timer flag added _et and screen params to the
            // bundle.
            owner.owner.sessionTimer.endSession(false, extended, startTime);
        }
        owner.owner.appMeasurement.getServiceManager().logEventWithTimestamp("auto", "_ab", currentTime, bundle);
    }
}
