/*
 * Remote-call step of ReloadOperation: given the service client and a completion callback, it
 * stores a ResultListener on the operation and sends the user's metadata, serialized to JSON, in a
 * reload request answered through the operation's callbacks.
 */
package authapi;

import android.os.RemoteException;

import api.internal.BiRemoteCallback;
import auth.internal.AuthService;
import auth.internal.OperationBase;
import auth.internal.ReloadAidlRequest;
import auth.internal.ResultListener;
import tasks.Callback;

public final class RequestRemoteCall implements BiRemoteCallback {
  public final ReloadOperation operation;

  // Binds the completion to the operation, then hands its request to the service.
  @Override
  public final void onResult(Object client, Object result) throws RemoteException {
    OperationBase currentOperation = this.operation;
    AuthService serviceClient = (AuthService) client;
    Callback completion = (Callback) result;
    // The listener is stored before the reload is sent, tying the completion to this operation.
    currentOperation.listener = new ResultListener<>(currentOperation, completion);
    serviceClient.getService().reload(new ReloadAidlRequest(currentOperation.user.getUserMetadata().toJson()), currentOperation.callbacks);
  }

  public RequestRemoteCall(ReloadOperation operation) {
    this.operation = operation;
  }
}
