/*
 * Bridges AuthCallback to an ApiCallback. A success result is cast to UpdateProfileResponse and
 * then ignored before onSuccess is called. An error string is turned into a Status by ErrorMapper
 * and passed to onStatus.
 */
package auth.internal;

import annotation.Nullable;
import app.auth.verify.ErrorMapper;
import com.google.android.gms.common.api.Status;

public final class StatusCallback implements AuthCallback {
    public final ApiCallback delegate;

    @Override // auth.internal.AuthCallback
    public final void onSuccess(Object obj) {
        UpdateProfileResponse signInResult = (UpdateProfileResponse) obj;
        this.delegate.onSuccess();
    }

    /**
     * Only the result sink is kept; the AuthClient argument is not stored.
     */
    public StatusCallback(AuthClient authClient, ApiCallback resultSink) {
        this.delegate = resultSink;
    }

    @Override // auth.internal.AuthCallback
    public final void onError(@Nullable String str) {
        Status status = ErrorMapper.toStatus(str);
        ApiCallback resultSink = this.delegate;
        resultSink.onStatus(status);
    }
}
