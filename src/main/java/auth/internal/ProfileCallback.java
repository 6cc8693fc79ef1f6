package auth.internal;

import androidx.annotation.Nullable;

/**
 * The account was changed: with the tokens the change issued (or the ones it was made with) the
 * changed account is looked up and goes to the caller.
 */
public final class ProfileCallback implements AuthCallback<UpdateProfileResponse> {
    private final AuthClient client;
    private final UserRequest request;
    private final UserAccountRecord account;
    private final ApiCallback callback;
    private final TokenResponse tokenResponse;
    private final AuthCallback<?> taskContext;

    public ProfileCallback(AuthClient client, UserRequest request, UserAccountRecord account, ApiCallback callback,
                           TokenResponse tokenResponse, AuthCallback<?> taskContext) {
        this.client = client;
        this.request = request;
        this.account = account;
        this.callback = callback;
        this.tokenResponse = tokenResponse;
        this.taskContext = taskContext;
    }

    @Override
    public final void onSuccess(UpdateProfileResponse response) {
        TokenResponse tokens = response.getTokens();
        AuthClient.signInQuietly(client, tokens != null ? tokens : tokenResponse, null, null, false, null, callback,
                taskContext);
    }

    @Override
    public final void onError(@Nullable String error) {
        taskContext.onError(error);
    }
}
