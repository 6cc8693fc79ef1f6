/*
 * Clears a conditional user property on the worker. If measurement is not ready, it logs and
 * stops. Otherwise it sends the service a property parcel that has a null value, a zero set time
 * and an empty origin, along with only the expired event, which is built with the creation
 * timestamp.
 */
package app.measurement2;

import android.os.Bundle;

/**
 * Clears a conditional user property on the service: the property is sent without a value, with
 * its expired event.
 */
public final class ClearConditionalPropertyRunnable implements Runnable {
    public final AppMeasurementImpl2 owner;
    public final Bundle bundle;

    public ClearConditionalPropertyRunnable(AppMeasurementImpl2 owner, Bundle bundle) {
        this.owner = owner;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        AppMeasurementImpl appMeasurement = owner.appMeasurement;
        owner.ensureInitialized();
        // Checked after ensureInitialized; nothing reaches the service while measurement is
        // disabled.
        if (!appMeasurement.isMeasurementReady()) {
            appMeasurement.getStorage().getVerboseLogger().log("Conditional property not cleared since app measurement is disabled");
            return;
        }
        String name = bundle.getString("name");
        long creation = bundle.getLong("creation_timestamp");
        // A null value with time 0 and an empty origin marks the property as cleared.
        UserAttributeParcel value = new UserAttributeParcel(name, 0L, null, "");
        try {
            // Unlike the events of a set, the expired event here carries the creation timestamp
            // instead of 0.
            ConnectionInfo expired = appMeasurement.getNetworkManager().buildConditionalProperty(null, bundle.getString("expired_event_name"),
                    bundle.getBundle("expired_event_params"), "", creation, true, true);
            // No triggered or timed-out events are sent; the active flag is copied from the bundle
            // as it stands.
            appMeasurement.getCallbackHandler().setConditionalUserProperty(new ConditionalUserPropertyParcel(bundle.getString("app_id"), "", value, creation,
                    bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null,
                    bundle.getLong("time_to_live"), expired));
        } catch (IllegalArgumentException e) {
            // An invalid event name was logged by buildConditionalProperty; nothing is cleared.
        }
    }
}
