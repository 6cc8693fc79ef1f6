/*
 * Tracks activity resume and pause to drive a session timer, a delayed pause task and a timer
 * observer. Pause schedules the pause task and may stop the timer; resume cancels any pending
 * pause and may start the timer. The appBackgrounded preference can let a resume start the timer
 * while sessionTimerFlag is on; while the flag is off, it is set on pause and cleared on a resume
 * once measurement is ready. A main-looper Handler is created lazily by either callback or by
 * initHandler.
 */
package app.measurement2;

import android.os.Handler;
import android.os.Looper;

import annotations.Annotated;
import app.measurement.UiHandler;

public final class SessionTracker extends InitializableComponent {
    public final AbstractBuilder timerObserver;
    public final SessionTimer sessionTimer;
    private Handler handler;
    public final DelayedTaskScheduler pauseTimer;

    public SessionTracker(AppMeasurementImpl appMeasurement) {
        super(appMeasurement);
        timerObserver = new AbstractBuilder(this);
        sessionTimer = new SessionTimer(this);
        pauseTimer = new DelayedTaskScheduler(this);
    }

    @Override
    public final boolean isDataReady() {
        return false;
    }

    @Annotated
    private final void ensureHandler() {
        ensureInitialized();
        if (handler == null) {
            handler = new UiHandler(Looper.getMainLooper());
        }
    }

    public static void onActivityResumed(SessionTracker tracker, long time) {
        tracker.ensureInitialized();
        tracker.ensureHandler();
        tracker.appMeasurement.getStorage().getLogger().log("Activity resumed, time", Long.valueOf(time));
        // With sessionTimerFlag on, the timer also starts when appBackgrounded is set, and the
        // pending pause task is cancelled after that start. With the flag off, cancellation comes
        // first and only auto screen reporting starts the timer.
        if (tracker.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.sessionTimerFlag)) {
            if (tracker.appMeasurement.getConfigStore().isAutoScreenReportingEnabled() || tracker.appMeasurement.getPrefs().appBackgrounded.get()) {
                tracker.sessionTimer.start(time);
            }
            tracker.pauseTimer.cancelPending();
        } else {
            tracker.pauseTimer.cancelPending();
            if (tracker.appMeasurement.getConfigStore().isAutoScreenReportingEnabled()) {
                tracker.sessionTimer.start(time);
            }
        }
        AbstractBuilder abstractBuilder = tracker.timerObserver;
        abstractBuilder.tracker.ensureInitialized();
        // The observer step runs only when measurement is ready; it notifies with the scheduler's
        // current time rather than the time argument.
        if (abstractBuilder.tracker.appMeasurement.isMeasurementReady()) {
            if (!abstractBuilder.tracker.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.sessionTimerFlag)) {
                abstractBuilder.tracker.appMeasurement.getPrefs().appBackgrounded.set(false);
            }
            abstractBuilder.notifyObserver(abstractBuilder.tracker.appMeasurement.getScheduler().currentTimeMillis(), false);
        }
    }

    public static void onActivityPaused(SessionTracker tracker, long time) {
        tracker.ensureInitialized();
        tracker.ensureHandler();
        tracker.appMeasurement.getStorage().getLogger().log("Activity paused, time", Long.valueOf(time));
        // The pause task is scheduled with the given time; a following resume cancels it through
        // cancelPending.
        tracker.pauseTimer.scheduleAfter(time);
        if (tracker.appMeasurement.getConfigStore().isAutoScreenReportingEnabled()) {
            tracker.sessionTimer.stop(time);
        }
        AbstractBuilder abstractBuilder = tracker.timerObserver;
        if (!abstractBuilder.tracker.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.sessionTimerFlag)) {
            abstractBuilder.tracker.appMeasurement.getPrefs().appBackgrounded.set(true);
        }
    }

    public static void initHandler(SessionTracker tracker) {
        tracker.ensureHandler();
    }

    /**
     * Returns null until ensureHandler has run, either through initHandler or through an activity
     * callback.
     */
    public static Handler getHandler(SessionTracker tracker) {
        return tracker.handler;
    }
}
