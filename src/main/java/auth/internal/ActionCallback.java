package auth.internal;

import annotation.Nullable;
import auth.StoredCredential;
import callback.StatusCodes;

public final class ActionCallback implements AuthCallback {
    public final AuthClient authService;
    public final StoredCredential requestHandler;
    public final TaskCallback taskSource;

    public ActionCallback(AuthClient client, StoredCredential credential, TaskCallback taskCallback) {
        this.authService = client;
        this.requestHandler = credential;
        this.taskSource = taskCallback;
    }

    @Override // auth.internal.AuthCallback
    public final void onSuccess(Object obj) {
        AuthClient.forwardRequest(this.authService, new TokenCredentialRequest(this.requestHandler, ((TokenResponse) obj).getAccessToken()), this.taskSource);
    }

    @Override // auth.internal.AuthCallback
    public final void onFailure(@Nullable String str) {
        this.taskSource.reportFailure(StatusCodes.toStatus(str));
    }
}
