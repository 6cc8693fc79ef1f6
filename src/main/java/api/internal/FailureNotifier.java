/*
 * Action run under the connection manager's lock that sends the given progress callbacks a
 * connection result with code 16 and a null second argument. The connect task argument is not
 * stored.
 */
package api.internal;

import api.ConnectionResult;
import app.common.ServiceClient2;
import threading.GuardedBy;

public final class FailureNotifier extends LockedAction {
  private final ServiceClient2.ConnectionProgressCallbacks notifier;

  public FailureNotifier(ConnectTask connectTask,
                         ConnectionManager connectionManager,
                         ServiceClient2.ConnectionProgressCallbacks connectionProgressCallbacks) {
    super(connectionManager);
    this.notifier = connectionProgressCallbacks;
  }

  @GuardedBy("mLock")
  @Override
  public final void performAction() {
    notifier.onResult(new ConnectionResult(16, null));
  }
}
