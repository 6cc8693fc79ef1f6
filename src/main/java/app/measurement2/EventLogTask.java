/*
 * Captures every argument of an event-logging call so that AppMeasurementImpl2.logEventInternal
 * can run later on whichever thread executes the task. The fields are final and set only in the
 * constructor. The Bundle is held by reference, so changes made to it before run are seen by
 * logEventInternal.
 */
package app.measurement2;

import android.os.Bundle;

public final class EventLogTask implements Runnable {
    public final AppMeasurementImpl2 target;
    public final String name;
    public final String origin;
    public final long timestamp;
    public final Bundle params;
    public final boolean isPublic;
    public final boolean isInternal;
    public final boolean isRealtime;
    public final String callingPackage;

    public EventLogTask(AppMeasurementImpl2 target, String name, String origin,
                 long timestamp, Bundle params, boolean isPublic, boolean isInternal,
                 boolean isRealtime, String callingPackage) {
        this.target = target;
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.isPublic = isPublic;
        this.isInternal = isInternal;
        this.isRealtime = isRealtime;
        this.callingPackage = callingPackage;
    }

    @Override
    public final void run() {
        this.target.logEventInternal(this.name, this.origin, this.timestamp, this.params,
                this.isPublic, this.isInternal, this.isRealtime, this.callingPackage);
    }
}
