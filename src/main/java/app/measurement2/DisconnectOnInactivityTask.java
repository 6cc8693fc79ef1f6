package app.measurement2;

public final class DisconnectOnInactivityTask extends DelayedTask {
    public final ServiceConnector service;

    public DisconnectOnInactivityTask(ServiceConnector service, AppComponents host) {
        super(host);
        this.service = service;
    }

    @Override
    public final void fire() {
        ServiceConnector service = this.service;
        service.refresh();
        // The state is refreshed first so the connection check sees its current value; if already
        // disconnected, nothing is logged.
        if (!service.isConnected()) {
            return;
        }
        service.host.getStorage().getLogger().info("Inactivity, disconnecting from the service");
        service.disconnect();
    }
}
