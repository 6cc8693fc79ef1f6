/*
 * Completes a sign-in once the account lookup answers. onSuccess takes the first returned account,
 * stamps it with the new-user flag and the OAuth credential when these were given, and passes it
 * with the stored token response to the ApiCallback. Any failure goes to taskContext instead.
 */
package auth.internal;

import androidx.annotation.Nullable;

import java.util.List;

import auth.OAuthCredential;

/**
 * The last step of every sign-in: the account the new tokens belong to was looked up; with what the
 * sign-in told (a new account, the provider credential used) it goes to the caller with the tokens.
 */
public final class SignInFinishCallback implements AuthCallback<ListParcel> {
    private final AuthClient client;
    private final AuthCallback<?> taskContext;
    @Nullable
    private final String localId;
    @Nullable
    private final String providerId;
    @Nullable
    private final Boolean isNewUser;
    @Nullable
    private final OAuthCredential credential;
    private final ApiCallback callback;
    private final TokenResponse tokenResponse;

    public SignInFinishCallback(AuthClient client, AuthCallback<?> taskContext, @Nullable String localId,
                                @Nullable String providerId, @Nullable Boolean isNewUser,
                                @Nullable OAuthCredential credential, ApiCallback callback, TokenResponse tokenResponse) {
        this.client = client;
        this.taskContext = taskContext;
        this.localId = localId;
        this.providerId = providerId;
        this.isNewUser = isNewUser;
        this.credential = credential;
        this.callback = callback;
        this.tokenResponse = tokenResponse;
    }

    @Override
    public final void onSuccess(ListParcel response) {
        List<UserAccountRecord> users = response.getUsers();
        // A null or empty user list counts as a failure and is reported through taskContext with
        // the fixed message, not through callback.
        if (users == null || users.isEmpty()) {
            taskContext.onError("No users.");
            return;
        }
        UserAccountRecord account = users.get(0);
        // A null flag leaves the account's own value untouched; in the same way, a null credential
        // sets nothing.
        if (isNewUser != null) {
            account.setNewUser(isNewUser);
        }
        if (credential != null) {
            account.setCredentialInfo(credential);
        }
        // The tokens come from the constructor, not from the lookup response.
        callback.onTokenDataAndUserInfo(tokenResponse, account);
    }

    @Override
    public final void onError(@Nullable String error) {
        // Errors from the lookup take the same route as the empty-list case.
        taskContext.onError(error);
    }
}
