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
    // A null credential fails here with the given message.
    this.credential = ArgumentChecks.checkNotNullWithMessage(credential, "credential cannot be null");
  }

  @Override
  public RemoteCallMethod<AuthApiClient, AuthSessionProvider> buildRemoteCall() {
    return RemoteCallMethod.<AuthApiClient, AuthSessionProvider>newBuilder().run((client, completionSource) -> {
      // Each run binds a fresh result listener to this call's completion source before the request
      // is sent.
      this.resultListener = new OperationResultListener<>(this, completionSource);
      EmailAuthCredential credential = this.credential;
      // The current user is bound to the credential before it is wrapped in the request.
      credential.bindUser(this.user);
      EmailCredentialRequest request = new EmailCredentialRequest(credential);
      client.getService().linkEmailCredential(request, this.callbacks);
    }).build();
  }

  @Override
  public void execute() {
    // The built user is saved before the result completes the task.
    DefaultUser defaultUser = AuthRequestFactory.buildUserInfo(this.provider, this.userInfo);
    this.store.save(this.auth, defaultUser);
    this.complete(new SignInResult(defaultUser));
  }

  @Override
  public String operationName() {
    return "linkEmailAuthCredential";
  }
}
