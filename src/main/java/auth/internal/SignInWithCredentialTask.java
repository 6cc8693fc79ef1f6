/*
 * Signs in with an AuthCredential as a remote operation: the constructor resolves the credential
 * into a verify-assertion request, and buildRemoteCall sends it to the auth service. execute then
 * turns the returned account info into a user, reports that user with the token response, and
 * publishes a SignInResult.
 */
package auth.internal;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.CredentialResolver;
import app.auth.verify.DefaultUser;
import app.auth.verify.ResultCallback;
import app.auth.verify.SignInResult;
import app.common.Preconditions;
import androidx.annotation.Nullable;
import auth.AuthCredential;
import auth.AuthSessionProvider;

/** Task for signInWithCredential API. */
@KeepMarker
public final class SignInWithCredentialTask extends OperationBase<AuthSessionProvider, ResultCallback> {
  private final SignInWithCredentialRequest request;

  @Override
  public final String getOperationName() {
    return "signInWithCredential";
  }

  public SignInWithCredentialTask(AuthCredential credential, @Nullable String userName) {
    super(2);
    // A null credential fails here, before CredentialResolver sees it; userName may be null.
    Preconditions.checkNotNullWithMessage(credential, "credential cannot be null");
    VerifyAssertionRequest assertionRequest =
        CredentialResolver.resolveCredential(credential, userName);
    this.request = new SignInWithCredentialRequest(assertionRequest);
  }


  @Override
  public final RemoteCallMethod<AuthService, AuthSessionProvider> buildRemoteCall() {
    return RemoteCallMethod.<AuthService, AuthSessionProvider>newBuilder()
            .setRemoteCall(
                    (serviceClient, callback) -> {
                      // The listener is set before the service call so that the response is routed
                      // back to this task.
                      this.listener = new ResultListener<>(this, callback);
                      serviceClient
                              .getService()
                              .signInWithCredential(request, callbacks);
                    })
            .build();
  }

  @Override
  public final void execute() {
    DefaultUser user = AuthRequestFactory.buildUserInfo(app, this.accountInfo);
    // The callback receives the token response and the user before setResult publishes the result.
    resultCallback.onResult(tokenResponse, user);
    AuthSessionProvider resultFromApi = new SignInResult(user);
    setResult(resultFromApi);
  }
}
