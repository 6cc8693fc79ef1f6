/*
 * Captures the arguments of a user-property query, including the includeInternal flag, so it can
 * run later on another thread. run() forwards them and the reference to the callback handler of
 * the owner's engine.
 */
package app.measurement2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks the service, on the worker, for user properties; the answer fills the reference.
 */
public final class GetUserPropertiesRunnable implements Runnable {
    public final AppMeasurementImpl2 owner;
    public final AtomicReference reference;
    public final String appId;
    public final String origin;
    public final String name;
    public final boolean includeInternal;

    public GetUserPropertiesRunnable(AppMeasurementImpl2 owner, AtomicReference reference, String appId, String origin, String name, boolean includeInternal) {
        this.owner = owner;
        this.reference = reference;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        // run() returns nothing, so results reach the caller only through the reference handed on
        // here.
        owner.appMeasurement.getCallbackHandler().getUserProperties(reference, appId, origin, name, includeInternal);
    }
}
