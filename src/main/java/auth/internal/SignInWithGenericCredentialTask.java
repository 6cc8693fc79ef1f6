/*
 * Links a provider credential to the current user: buildRemoteCall resolves the credential against
 * the user's tenant id and sends it with the user's metadata JSON to linkFederatedCredential.
 * execute then turns the returned account info into a DefaultUser, reports it with the token
 * response to the result callback, and completes with a SignInResult.
 */
package auth.internal;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.CredentialResolver;
import app.auth.verify.DefaultUser;
import app.auth.verify.ResultStatusCallback;
import app.auth.verify.SignInResult;
import app.common.Preconditions;
import auth.AuthCredential;
import auth.AuthSessionProvider;

/** Links a provider's credential to the account. */
@KeepMarker
public final class SignInWithGenericCredentialTask extends OperationBase<AuthSessionProvider, ResultStatusCallback> {
    private final AuthCredential credential;

    public SignInWithGenericCredentialTask(AuthCredential credential) {
        super(2);
        // A null credential fails fast here with this message.
        Preconditions.checkNotNullWithMessage(credential, "credential cannot be null");
        this.credential = credential;
    }

    @Override
    public final RemoteCallMethod<AuthService, AuthSessionProvider> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, AuthSessionProvider>newBuilder().setRemoteCall((client, source) -> {
            listener = new ResultListener<>(this, source);
            // Resolving happens inside the call, so the tenant id is read from the user when the
            // call runs, not when the task is built.
            client.getService().linkFederatedCredential(new LinkFederatedCredentialRequest(user.getUserMetadata().toJson(), CredentialResolver.resolveCredential(credential, user.getTenantId())), callbacks);
        }).build();
    }

    @Override
    public final void execute() {
        DefaultUser defaultUser = AuthRequestFactory.buildUserInfo(app, accountInfo);
        resultCallback.onResult(tokenResponse, defaultUser);
        setResult(new SignInResult(defaultUser));
    }

    @Override
    public final String getOperationName() {
        return "linkFederatedCredential";
    }
}
