package auth;

import com.google.firebase.auth.FirebaseAuth;

import app.common.Preconditions;
import tasks.Continuation;
import tasks.Task;

public final class SendSignInLinkTask implements Continuation {
    public final ActionCodeSettings actionCodeSettings;
    public final String email;
    public final ProviderUserBase context;

    public SendSignInLinkTask(ProviderUserBase ctx, String email, ActionCodeSettings actionCodeSettings) {
        this.context = ctx;
        this.email = email;
        this.actionCodeSettings = actionCodeSettings;
    }

    @Override
    public final Object then(Task task) throws Exception {
        AuthRequestHolder holder = (AuthRequestHolder) task.getResult();
        // The token from the previous task must be non-null. Unlike sendVerificationEmail, requestEmailChange takes the token first,
        // then the email and the settings.
        return FirebaseAuth.getInstance(this.context.getApp()).requestEmailChange(Preconditions.checkNotNull(holder.getToken()), this.email, this.actionCodeSettings);
    }
}
