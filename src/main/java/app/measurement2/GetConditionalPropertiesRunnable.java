/*
 * Captures the arguments of a conditional-user-property query so the lookup can run later on
 * another thread. run() passes all of them, with the same reference, to the callback handler of
 * the owner's engine.
 */
package app.measurement2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks the service, on the worker, for the conditional user properties; the answer fills the
 * reference.
 */
public final class GetConditionalPropertiesRunnable implements Runnable {
    public final AppMeasurementImpl2 owner;
    public final AtomicReference reference;
    public final String appId;
    public final String origin;
    public final String name;

    public GetConditionalPropertiesRunnable(AppMeasurementImpl2 owner, AtomicReference reference, String appId, String origin, String name) {
        this.owner = owner;
        this.reference = reference;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public final void run() {
        // run() returns nothing, so any result reaches the caller only through the reference
        // passed on here.
        owner.appMeasurement.getCallbackHandler().getConditionalUserProperties(reference, appId, origin, name);
    }
}
