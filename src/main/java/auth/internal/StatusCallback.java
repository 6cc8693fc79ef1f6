package auth.internal;

import annotation.Nullable;
import app.auth.verify.ErrorMapper;
import com.google.android.gms.common.api.Status;

/**
 * Adapts AuthCallback to a ResultSink. Success sets a null result, and an error string is mapped
 * to a Status and reported as a failure.
 */
public final class StatusCallback implements AuthCallback {
    public final ResultSink delegate;

    @Override // auth.internal.AuthCallback
    public final void onSuccess(Object obj) {
        SignInResult signInResult = (SignInResult) obj;
        this.delegate.setResult(null);
    }

    public StatusCallback(AuthClient authClient, ResultSink resultSink) {
        this.delegate = resultSink;
    }

    @Override // auth.internal.AuthCallback
    public final void onError(@Nullable String str) {
        Status status = ErrorMapper.toStatus(str);
        ResultSink resultSink = this.delegate;
        resultSink.setFailure(status);
    }
}
