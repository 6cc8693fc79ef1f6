/*
 * Action run under the connection manager's lock that reports the given connection failure for the
 * connecting client of the given connect task.
 */
package api.internal;

import api.ConnectionResult;
import threading.GuardedBy;

/** Reports a connection failure to the connecting client. */
public final class ConnectionCallbackTask extends LockedAction {
  private final ConnectTask connectTask;
  private final ConnectionResult connectionResult;

  public ConnectionCallbackTask(ConnectTask task,
                                ConnectionManager connectionManager,
                                ConnectionResult connectionResult) {
    super(connectionManager);
    connectTask = task;
    this.connectionResult = connectionResult;
  }

  @GuardedBy("mLock")
  @Override
  public final void performAction() {
    // Only the task's connecting client is used, and the result is passed on unchanged.
    ConnectingClient.reportFailureFor(connectTask.connectingClient, connectionResult);
  }
}
