/*
 * Runnable that reports a failure to the coordinator's notifier by passing a new ConnectionResult
 * built with code 4.
 */
package api.internal;

import api.ConnectionResult;

public final class ErrorNotifier implements Runnable {
  private final SignInCoordinator service;

  public ErrorNotifier(SignInCoordinator service) {
    this.service = service;
  }

  @Override
  public final void run() {
      SignInCoordinator.getNotifier(this.service).onFailure(new ConnectionResult(4));
  }
}
