/*
 * Listener registration method whose register step forwards the client and task callback to the
 * Registration.Dispatcher given at construction, while the listener holder, feature infos and
 * auto-resolve flag go to the ListenerMethod base.
 */
package api.internal;

import android.os.RemoteException;

import api.FeatureInfo;
import api2.Api;
import tasks.Callback;

public final class ClientCallMethod extends ListenerMethod {

    private final Registration.Dispatcher dispatcher;

    public ClientCallMethod(Registration.Dispatcher dispatcher, ListenerHolder listenerHolder, FeatureInfo[] featureInfos, boolean autoResolve) {
        super(listenerHolder, featureInfos, autoResolve);
        this.dispatcher = dispatcher;
    }
    @Override
    public final void doRegister(Api.AnyClient anyClient, Callback callback) throws RemoteException {
        // The stored dispatcher is passed through the static unwrap accessor before each dispatch.
        Registration.Dispatcher.unwrap(this.dispatcher).dispatch( anyClient, callback);
    }
}
