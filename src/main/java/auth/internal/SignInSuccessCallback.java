package auth.internal;

import annotation.Nullable;
import app.auth.verify.AuthErrors;
import com.google.android.gms.common.api.Status;

public final class SignInSuccessCallback implements AuthCallback {

    public final TaskSource taskSource;

    public SignInSuccessCallback(AuthClient auth, TaskSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onError(@Nullable String errors) {
        Status status = AuthErrors.fromMessage(errors);
        this.taskSource.setException(status);
    }

    @Override
    public final void onSuccess(Object data) {
        SignInResponse outcome = (SignInResponse) data;
        this.taskSource.setResult(outcome.getResult());
    }
}
