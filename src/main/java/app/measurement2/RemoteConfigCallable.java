/*
 * Callable that builds a fresh RemoteConfigFunctions named "internal.remoteConfig" on each call,
 * backed by a lookup over the config and app id stored at construction.
 */
package app.measurement2;

import app.measurement.RemoteConfigFunctions;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    private final Config factory;
    private final String appId;

    @Override
    public final Object call() {
        Config config = this.factory;
        String appId = this.appId;
        return new RemoteConfigFunctions("internal.remoteConfig", new RemoteConfigLookup(config, appId));
    }

    public RemoteConfigCallable(Config config, String appId) {
        this.factory = config;
        this.appId = appId;
    }
}
