package app.auth.verify;

public final class VerifyRetryFunction
        implements tasks.Continuation {
    // Attaches the stored credential to the result, or to the exception on failure
    @Override
    public final Object then(@this_.transient__2 tasks.Task task) throws Exception {
        // Without a stored credential, the task is returned unchanged.
        if (RecaptchaFlow.getCredential(owner) != null) {
            if (task.isSuccessful()) {
                // The credential is attached to the sign-in result built from the user and
                // additional info.
                v8.this__2 authResult = (v8.this__2) task.getResult();
                task =
                        tasks.Tasks.forResult(
                                new SignInResult(
                                        (DefaultUser) authResult.t1(),
                                        (AdditionalUserInfoImpl) authResult.J0(),
                                        RecaptchaFlow.getCredential(owner)
                                ));
            } else {
                Exception exception = task.getException();
                // Only exceptions of this type can carry the credential; others are passed on as
                // is.
                if (exception instanceof v8.throws__2) {
                    ((v8.throws__2) exception).new__4(RecaptchaFlow.getCredential(owner));
                }
                // The failure stays a failed task, so callers still see the exception.
                task = tasks.Tasks.forException(exception);
            }
        }
        return task;
    }

    public VerifyRetryFunction(RecaptchaFlow recaptchaFlow) {
        owner = recaptchaFlow;
    }

    public final RecaptchaFlow owner;
}
