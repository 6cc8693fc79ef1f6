package authapi;

import android.os.RemoteException;

import api.internal.BiRemoteCallback;
import tasks.Callback;

public final class RequestRemoteCall implements BiRemoteCallback {
  public final RequestOperation operation;

  // Binds the completion to the operation, then hands its request to the service.
  @Override
  public final void onResult(Object client, Object result) throws RemoteException {
    OperationBase currentOperation = this.operation;
    AuthServiceClient serviceClient = (AuthServiceClient) client;
    Callback completion = (Callback) result;
    currentOperation.operationTask = new OperationTask<>(currentOperation, completion);
    serviceClient.getService().submitRequest(new RequestEnvelope(currentOperation.apiRequest.toRequestData()), currentOperation.statusCallback);
  }

  public RequestRemoteCall(RequestOperation operation) {
    this.operation = operation;
  }
}
