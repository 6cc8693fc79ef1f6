/*
 * Continuation that enriches a finished sign-in task with the credential stored on its
 * RecaptchaFlow owner. When the owner holds no credential, the task is returned unchanged.
 */
package app.auth.verify;

public final class VerifyRetryFunction
        implements tasks.Continuation {
    // Attaches the stored credential to the result, or to the exception on failure
    @Override
    public final Object then(@androidx.annotation.NonNull tasks.Task task) throws Exception {
        if (RecaptchaFlow.getCredential(owner) != null) {
            // On success, the result is rebuilt as a SignInResult from the original user, the
            // additional user info and the owner's credential, then wrapped in an already
            // completed task.
            if (task.isSuccessful()) {
                auth.AuthSessionProvider authResult = (auth.AuthSessionProvider) task.getResult();
                task =
                        tasks.Tasks.forResult(
                                new SignInResult(
                                        (DefaultUser) authResult.getUser(),
                                        (AdditionalUserInfoImpl) authResult.getAdditionalUserInfo(),
                                        RecaptchaFlow.getCredential(owner)
                                ));
            } else {
                Exception exception = task.getException();
                // Only an exception of type auth.EmailCredential receives the credential. Any
                // other exception is passed on unchanged through a failed task.
                if (exception instanceof auth.EmailCredential) {
                    ((auth.EmailCredential) exception).setUserInfo(RecaptchaFlow.getCredential(owner));
                }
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
