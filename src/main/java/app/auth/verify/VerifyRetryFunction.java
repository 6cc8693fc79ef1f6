package app.auth.verify;

public final class VerifyRetryFunction
        implements w5.for__2 {
    // Attaches the stored credential to the result, or to the exception on failure
    @Override
    public final Object do__5(@this_.transient__2 w5.class__2 task) throws Exception {
        // Without a stored credential, the task is returned unchanged.
        if (RecaptchaFlow.getCredential(owner) != null) {
            if (task.static__3()) {
                // The credential is attached to the sign-in result built from the user and
                // additional info.
                v8.this__2 authResult = (v8.this__2) task.import__3();
                task =
                        w5.super__2.else__4(
                                new SignInResult(
                                        (DefaultUser) authResult.t1(),
                                        (AdditionalUserInfoImpl) authResult.J0(),
                                        RecaptchaFlow.getCredential(owner)
                                ));
            } else {
                Exception exception = task.while__3();
                // Only exceptions of this type can carry the credential; others are passed on as
                // is.
                if (exception instanceof v8.throws__2) {
                    ((v8.throws__2) exception).new__4(RecaptchaFlow.getCredential(owner));
                }
                // The failure stays a failed task, so callers still see the exception.
                task = w5.super__2.case__4(exception);
            }
        }
        return task;
    }

    public VerifyRetryFunction(RecaptchaFlow recaptchaFlow) {
        owner = recaptchaFlow;
    }

    public final RecaptchaFlow owner;
}
