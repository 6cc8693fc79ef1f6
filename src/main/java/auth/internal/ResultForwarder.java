/*
 * Supplies the remote-call body for a DeleteOperation. It casts its two arguments to the service
 * client and the result callback, installs a listener on the owner, then sends a delete request
 * built from the JSON of the owner user's metadata.
 */
package auth.internal;

import android.os.RemoteException;
import api.internal.BiRemoteCallback;
import tasks.Callback;

/**
 * Sends the refresh token request of the owning operation to the service.
 */
public final class ResultForwarder implements BiRemoteCallback {
    public final DeleteOperation owner;

    public ResultForwarder(DeleteOperation owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object request, Object result) throws RemoteException {
        OperationBase service = this.owner;
        AuthService client = (AuthService) request;
        Callback callback = (Callback) result;
        // The listener is set on the owner before the delete call is sent, and that call uses the
        // owner's shared callbacks.
        service.listener = new ResultListener<>(service, callback);
        client.getService().delete(
                new DeleteAccountRequest(service.user.getUserMetadata().toJson()), service.callbacks);
    }
}
