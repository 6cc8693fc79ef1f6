/*
 * A ServiceHolder built on an AppMeasurementImpl whose resume only forwards to the config object
 * from appMeasurement.
 */
package app.measurement2;

import app.common.Preconditions;

public class ForwardingHelper extends ServiceHolder implements AppComponents {
    public ForwardingHelper(AppMeasurementImpl appMeasurementImpl) {
        super(appMeasurementImpl);
        // The null check runs after super has already received the argument.
        Preconditions.checkNotNull(appMeasurementImpl);
    }

    @Override
    public final void resume() {
        appMeasurement.getConfig().resume();
    }
}
