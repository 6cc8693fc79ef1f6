/*
 * Step of a connecting client that computes the scopes the client requires and stores them on the
 * client's status handler. It then requests the remote service from each listed client connection,
 * using the resolved account and those stored scopes.
 */
package api.internal;

import annotations.Annotated;
import api2.Api;
import java.util.ArrayList;

/**
 * ConnectionStep that passes the resolved account and required scopes to each client.
 */
public final class CallbackTask extends ClientTask {
  private final ArrayList<Api.ClientConnection> callbacks;
  private final ConnectingClient owner;

  public CallbackTask(ConnectingClient connectingClient,
                      ArrayList callbacks) {
    super(connectingClient, null);
    owner = connectingClient;
    this.callbacks = callbacks;
  }

  @Override
  @Annotated
  public final void execute() {
    // The scopes are stored first, so every connection in the loop gets the same set, read back
    // from the handler.
    ConnectingClient.getClientState(this.owner).statusHandler.scopes =
        ConnectingClient.getRequiredScopesFor(owner);

    ArrayList<Api.ClientConnection> callbacks = this.callbacks;
    // The size is read once before the loop; an empty list means no request is made.
    int length = callbacks.size();
    int index = 0;
    while (index < length) {
      Api.ClientConnection callback = callbacks.get(index);
      index++;
      callback.getRemoteService(ConnectingClient.getResolvedAccount(owner),
          ConnectingClient.getClientState(this.owner).statusHandler.scopes);
    }
  }
}
