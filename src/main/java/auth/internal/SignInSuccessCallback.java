/*
 * Bridges an AuthCallback to an ApiCallback. Error text is mapped to a Status with ErrorMapper,
 * and success data, which must be an IdTokenCredential or a ClassCastException follows, is passed
 * on unchanged.
 */
package auth.internal;

import annotation.Nullable;
import app.auth.verify.ErrorMapper;
import com.google.android.gms.common.api.Status;

public final class SignInSuccessCallback implements AuthCallback {

    public final ApiCallback taskSource;

    public SignInSuccessCallback(AuthClient auth, ApiCallback taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onError(@Nullable String errors) {
        Status status = ErrorMapper.toStatus(errors);
        this.taskSource.onStatus(status);
    }

    @Override
    public final void onSuccess(Object data) {
        IdTokenCredential outcome = (IdTokenCredential) data;
        this.taskSource.onIdTokenCredential(outcome);
    }
}
