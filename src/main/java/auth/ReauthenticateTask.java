package auth;

import com.google.firebase.auth.FirebaseAuth;

import app.common.Preconditions;
import tasks.Continuation;
import tasks.Task;

public final class ReauthenticateTask implements Continuation {
    public final ProviderUserBase context;

    public ReauthenticateTask(ProviderUserBase ctx) {
        context = ctx;
    }

    @Override
    public final Object then(Task task) throws Exception {
        // A null token fails checkNotNull. Null goes to sendVerificationEmail where SendEmailTask passes its settings.
        AuthRequestHolder holder = (AuthRequestHolder) task.getResult();
        return FirebaseAuth.getInstance(context.getApp()).sendVerificationEmail(null, Preconditions.checkNotNull(holder.getToken()));
    }
}
