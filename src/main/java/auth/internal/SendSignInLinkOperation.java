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
  private final CredentialHolder credential;
  public SendSignInLinkOperation(EmailAuthCredential credential) {
    super(2);
    Preconditions.checkNotNullWithMessage(credential, "credential cannot be null");
    this.credential = new CredentialHolder(credential);
  }

  @Override
  public final RemoteCallMethod<RemoteClient,AuthSessionProvider> buildApiCall() {
    return RemoteCallMethod.newBuilder().setRemoteCall((client, completer) -> {
      this.taskCallback = new SendLinkCallback<>(this, completer);
      client.getService().sendSignInLink(this.credential, this.serviceCallback);
    }).build();
  }

  @Override
  public final void execute() {
    DefaultUser user = AuthRequestFactory.buildUserInfo(this.provider, this.profile);
    this.userStore.saveUser(this.requestType, user);
    this.complete(new SignInResult(user));
  }

  @Override
  public final String getOperationName() {
    return "sendSignInLinkToEmail";
  }
}
