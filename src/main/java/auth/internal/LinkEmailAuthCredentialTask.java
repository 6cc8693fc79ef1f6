/*
 * Links an email credential to the current user by sending a sign-in-with-email-link request.
 * buildRemoteCall installs a ResultListener for the completion source before calling the service
 * with the shared callbacks. execute then builds the user record from the app and the account info
 * held by the base operation. It reports that record with the token response to the result
 * callback and sets it as the task's result.
 */
package auth.internal;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.DefaultUser;
import app.auth.verify.ResultCallback;
import app.auth.verify.SignInResult;
import app.common.ArgumentChecks;
import auth.AuthSessionProvider;
import auth.EmailAuthCredential;

@KeepMarker
public final class LinkEmailAuthCredentialTask extends OperationBase<AuthSessionProvider, ResultCallback> {

  private final EmailAuthCredential credential;

  public LinkEmailAuthCredentialTask(EmailAuthCredential credential) {
    super(2);
    // A null credential fails here with the given message, not later inside the remote call.
    this.credential = ArgumentChecks.checkNotNullWithMessage(credential, "credential cannot be null");
  }

  @Override
  public RemoteCallMethod<AuthService, AuthSessionProvider> buildRemoteCall() {
    return RemoteCallMethod.<AuthService, AuthSessionProvider>newBuilder().setRemoteCall((client, completionSource) -> {
      this.listener = new ResultListener<>(this, completionSource);
      EmailAuthCredential credential = this.credential;
      // The credential is given the current user before the request wraps it, so the request
      // carries that link state.
      credential.withLinkState(this.user);
      SignInWithEmailLinkRequest request = new SignInWithEmailLinkRequest(credential);
      client.getService().signInWithEmailLink(request, this.callbacks);
    }).build();
  }

  @Override
  public void execute() {
    DefaultUser defaultUser = AuthRequestFactory.buildUserInfo(this.app, this.accountInfo);
    this.resultCallback.onResult(this.tokenResponse, defaultUser);
    this.setResult(new SignInResult(defaultUser));
  }

  @Override
  public String getOperationName() {
    return "linkEmailAuthCredential";
  }
}
