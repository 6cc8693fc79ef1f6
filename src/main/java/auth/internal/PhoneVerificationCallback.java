package auth.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import app.auth.verify.ErrorMapper;

/**
 * Finishing a phone second factor's enrollment: with a valid ID token the factor is enrolled; the
 * tokens that issues sign the account in again (TokenCallback5).
 */
public final class PhoneVerificationCallback implements AuthCallback<TokenResponse> {
    private final AuthClient client;
    private final PhoneVerificationParams request;
    private final ApiCallback callback;

    public PhoneVerificationCallback(AuthClient client, PhoneVerificationParams request, @Nullable Context context,
                                     ApiCallback callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(TokenResponse tokenResponse) {
        request.setIdToken(tokenResponse.getAccessToken());
        AuthClient.getRepository(client).finalizeMfaEnrollment(request, new TokenCallback5(client, callback));
    }

    @Override
    public final void onError(@Nullable String error) {
        callback.onStatus(ErrorMapper.toStatus(error));
    }
}
