/*
 * Continuation that takes the previous task's AuthRequestHolder and sends a verification email
 * using the stored action code settings.
 */
package auth;

import com.google.firebase.auth.FirebaseAuth;

import app.common.Preconditions;
import tasks.Continuation;
import tasks.Task;

public final class SendEmailTask implements Continuation {
    public final ActionCodeSettings actionCodeSettings;
    public final ProviderUserBase context;

    public SendEmailTask(ProviderUserBase ctx, ActionCodeSettings settings) {
        this.context = ctx;
        this.actionCodeSettings = settings;
    }

    @Override
    public final Object then(Task task) throws Exception {
        // The result must be an AuthRequestHolder with a non-null token, or the cast or
        // checkNotNull throws before any email is sent.
        AuthRequestHolder holder = (AuthRequestHolder) task.getResult();
        return FirebaseAuth.getInstance(this.context.getApp()).sendVerificationEmail(this.actionCodeSettings, Preconditions.checkNotNull(holder.getToken()));
    }
}
