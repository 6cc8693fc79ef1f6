/*
 * Sends a conditional user property from a checked bundle to the measurement service. It reads
 * name and origin, and stops with a log if measurement is not ready. Otherwise it builds the
 * triggered, timed-out and expired events through buildConditionalProperty and sends them in one
 * ConditionalUserPropertyParcel. If any of the three event names is rejected, no parcel is sent.
 */
package app.measurement2;

import android.os.Bundle;

/**
 * Sends a checked conditional user property to the service, with its three events.
 */
public final class ConditionalPropertyRunnable implements Runnable {
    public final AppMeasurementImpl2 owner;
    public final Bundle bundle;

    public ConditionalPropertyRunnable(AppMeasurementImpl2 owner, Bundle bundle) {
        this.owner = owner;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        AppMeasurementImpl appMeasurement = owner.appMeasurement;
        owner.ensureInitialized();
        String name = bundle.getString("name");
        String origin = bundle.getString("origin");
        // Name and origin are read before this check, but nothing is sent while measurement is
        // disabled.
        if (!appMeasurement.isMeasurementReady()) {
            appMeasurement.getStorage().getVerboseLogger().log("Conditional property not set since app measurement is disabled");
            return;
        }
        long creation = bundle.getLong("creation_timestamp");
        // The value carries the triggered timestamp and the raw "value" entry as stored, with the
        // property's origin.
        UserAttributeParcel value = new UserAttributeParcel(name, bundle.getLong("triggered_timestamp"), bundle.get("value"), origin);
        try {
            AnalyticsUtils utils = appMeasurement.getNetworkManager();
            // All three events are built with time 0 and the property's origin; each one runs
            // before the send, so one invalid name drops the whole property.
            ConnectionInfo triggered = utils.buildConditionalProperty(null, bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0L, true, true);
            ConnectionInfo timedOut = utils.buildConditionalProperty(null, bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0L, true, true);
            ConnectionInfo expired = utils.buildConditionalProperty(null, bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0L, true, true);
            // The property is always sent as inactive. The timed-out event comes before the
            // trigger timeout and the triggered event after it, matching the parcel's constructor
            // order.
            appMeasurement.getCallbackHandler().setConditionalUserProperty(new ConditionalUserPropertyParcel(bundle.getString("app_id"), origin, value, creation,
                    false, bundle.getString("trigger_event_name"), timedOut, bundle.getLong("trigger_timeout"), triggered, bundle.getLong("time_to_live"), expired));
        } catch (IllegalArgumentException e) {
            // An invalid event name was logged by buildConditionalProperty; the property is dropped.
        }
    }
}
