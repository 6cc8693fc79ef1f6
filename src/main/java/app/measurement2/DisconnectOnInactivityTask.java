/*
 * A delayed task that, when fired, makes sure the service client is initialized and disconnects it
 * only if it is currently connected, logging the inactivity first.
 */
package app.measurement2;

public final class DisconnectOnInactivityTask extends DelayedTask {
    public final MeasurementServiceClient2 service;

    public DisconnectOnInactivityTask(MeasurementServiceClient2 service, AppComponents host) {
        super(host);
        this.service = service;
    }

    @Override
    public final void fire() {
        MeasurementServiceClient2 service = this.service;
        service.ensureInitialized();
        if (!service.isConnected()) {
            return;
        }
        service.appMeasurement.getStorage().getLogger().info("Inactivity, disconnecting from the service");
        service.disconnect();
    }
}
