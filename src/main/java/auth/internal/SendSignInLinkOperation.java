/*
 * Signs in with an email-link credential through the auth service and reports the resulting user.
 * The credential is checked for null and wrapped at construction, the remote call sends it, and
 * execute later turns the stored token response and account info into a user.
 */
package auth.internal;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.DefaultUser;
import app.auth.verify.ResultCallback;
import app.auth.verify.SignInResult;
import app.common.Preconditions;
import auth.AuthSessionProvider;
import auth.EmailAuthCredential;

@KeepMarker
public final class SendSignInLinkOperation extends OperationBase<AuthSessionProvider,ResultCallback> {
  private final SignInWithEmailLinkRequest credential;
  public SendSignInLinkOperation(EmailAuthCredential credential) {
    super(2);
    Preconditions.checkNotNullWithMessage(credential, "credential cannot be null");
    this.credential = new SignInWithEmailLinkRequest(credential);
  }

  @Override
  public final RemoteCallMethod<AuthService,AuthSessionProvider> buildRemoteCall() {
    return RemoteCallMethod.<AuthService, AuthSessionProvider>newBuilder().setRemoteCall((client, completer) -> {
      // Each run of the remote call ties a new ResultListener to that call's completer before the
      // request is sent.
      this.listener = new ResultListener<>(this, completer);
      client.getService().signInWithEmailLink(this.credential, this.callbacks);
    }).build();
  }

  @Override
  public final void execute() {
    // The callback first receives the token and user, then the same user becomes the operation's
    // SignInResult.
    DefaultUser user = AuthRequestFactory.buildUserInfo(this.app, this.accountInfo);
    this.resultCallback.onResult(this.tokenResponse, user);
    this.setResult(new SignInResult(user));
  }

  @Override
  public final String getOperationName() {
    return "sendSignInLinkToEmail";
  }
}
