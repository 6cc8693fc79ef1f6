package api.internal;

import api.ConnectionResult;

public final class ErrorNotifier implements Runnable {
  private final GithubAuthCredentialCreator service;

  public ErrorNotifier(GithubAuthCredentialCreator service) {
    this.service = service;
  }

  @Override
  public final void run() {
      // Each run reports a new failure result with code 4 to the notifier.
      GithubAuthCredentialCreator.getNotifier(this.service).notifyFailure(new ConnectionResult(4));
  }
}
