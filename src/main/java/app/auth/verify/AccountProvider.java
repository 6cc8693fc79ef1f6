/*
 * Wraps a single DefaultUser and answers the auth.AuthClient calls on its behalf, mostly by
 * handing that user to the FirebaseAuth instance of the user's own app and returning the resulting
 * task. The provider list comes straight from the user's multi-factor infos. The auth result task
 * chains the user's reauthenticate(false) task into a ResultSupplier built on this object.
 */
package app.auth.verify;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

import app.common.Preconditions;

public final class AccountProvider
        extends auth.AuthClient {

    private final DefaultUser app;

    public AccountProvider(
            DefaultUser firebaseUser) {
        // Rejecting null here lets every later method dereference app without its own check.
        Preconditions.checkNotNull(firebaseUser);
        app =
                firebaseUser;
    }

    @Override
    public final tasks.Task<Void> reauthenticate(
            auth.UserInfoBase reauthenticate,
            @androidx.annotation.Nullable String password) {
        Preconditions.checkNotNull(reauthenticate);
        return FirebaseAuth.getInstance(app.getApp()).enrollMultiFactor(app, reauthenticate, password);
    }

    @Override
    public final tasks.Task<auth.AuthResultData> getAuthResultTask() {
        return app.reauthenticate(false).continueWithTask(new ResultSupplier(this));
    }

    @Override
    public final List<auth.MultiFactorInfo> getProviderList() {
        return app.getMultiFactorInfos();
    }

    @Override
    public final tasks.Task<Void> sendVerificationCode(
            auth.MultiFactorInfo multiFactorInfo) {
        Preconditions.checkNotNull(multiFactorInfo);
        // The uid must be non-empty, not merely non-null, before it is passed on.
        String userUid = multiFactorInfo.getUid();
        Preconditions.checkNotEmpty(userUid);
        return FirebaseAuth.getInstance(app.getApp()).unenrollMultiFactor(app, userUid);
    }

    @Override
    public final tasks.Task<Void> sendPasswordResetEmail(String email) {
        Preconditions.checkNotEmpty(email);
        return FirebaseAuth.getInstance(app.getApp()).unenrollMultiFactor(app, email);
    }
}
