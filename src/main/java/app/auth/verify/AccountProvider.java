package app.auth.verify;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

/**
 * Exposes account operations for one wrapped user, each routed to that user's own FirebaseAuth
 * instance.
 */
public final class AccountProvider
        extends v8.interface__2 {

    private final DefaultUser app;

    public AccountProvider(
            DefaultUser firebaseUser) {
        // The user is checked before being stored, since every method depends on it.
        o4.continue__2.catch__4(firebaseUser);
        app =
                firebaseUser;
    }

    @Override
    public final tasks.Task<Void> do__5(
            v8.protected__2 reauthenticate,
            @this_.implements__2 String password) {
        // The credential is checked here; the password is passed through as given.
        o4.continue__2.catch__4(reauthenticate);
        return FirebaseAuth.getInstance(app.C2()).k(app, reauthenticate, password);
    }

    @Override
    public final tasks.Task<v8.instanceof__2> for__4() {
        return app.h2(false).continueWithTask(new ResultSupplier(this));
    }

    @Override
    public final List<v8.transient__2> if__4() {
        return app.P2();
    }

    @Override
    public final tasks.Task<Void> new__4(
            v8.transient__2 multiFactorInfo) {
        o4.continue__2.catch__4(multiFactorInfo);
        // The id from the factor info is checked before being used for the request.
        String userUid = multiFactorInfo.final__4();
        o4.continue__2.else__4(userUid);
        return FirebaseAuth.getInstance(app.C2()).u(app, userUid);
    }

    @Override
    public final tasks.Task<Void> try__4(String email) {
        o4.continue__2.else__4(email);
        return FirebaseAuth.getInstance(app.C2()).u(app, email);
    }
}
