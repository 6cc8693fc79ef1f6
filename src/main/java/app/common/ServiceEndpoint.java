/*
 * Holds, unchanged after construction, the package and action a client binds to, along with its
 * bind flags and a telemetry switch.
 */
package app.common;

/**
 * Where a client binds: the start action in a package, with its bind flags.
 */
public final class ServiceEndpoint {
    private final String packageName;
    private final String action;
    private final boolean local;
    private final int bindFlags;
    private final boolean clientTelemetry;

    public ServiceEndpoint(String packageName, String action, boolean local, int bindFlags, boolean clientTelemetry) {
        this.packageName = packageName;
        this.action = action;
        this.local = local;
        this.bindFlags = bindFlags;
        this.clientTelemetry = clientTelemetry;
    }

    /**
     * Returns the action string passed to the constructor, not the package name.
     */
    public String getName() {
        return action;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getBindFlags() {
        return bindFlags;
    }

    public boolean usesClientTelemetry() {
        return clientTelemetry;
    }
}
