package auth.internal;

import annotation.Nullable;
import callback.StatusCodes;

public final class TokenCallback4 implements AuthCallback {
    public final CallbackContext owner;

    public TokenCallback4(CallbackContext context) {
        this.owner = context;
    }

    @Override // auth.internal.AuthCallback
    public final void onSuccess(Object obj) {
        TokenExchangeResult result = (TokenExchangeResult) obj;
        AuthClient.signInQuietly(this.owner.client, new TokenResponse(result.getRefreshToken(), result.getAccessToken(), Long.valueOf(TokenUtils.getExpiration(result.getAccessToken())), "Bearer"), null, null, Boolean.FALSE, null, this.owner.taskCallback, this);
    }

    @Override // auth.internal.AuthCallback
    public final void onFailure(@Nullable String str) {
        this.owner.taskCallback.reportFailure(StatusCodes.toStatus(str));
    }
}
