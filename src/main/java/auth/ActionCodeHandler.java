package auth;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import app.auth.verify.CompletionListener;

/**
 * Completion listener bound to one auth instance and one user request.
 */
public final class ActionCodeHandler implements CompletionListener {
    public final FirebaseAuth auth;
    public final ProviderUserBase request;

    public ActionCodeHandler(FirebaseAuth auth, ProviderUserBase user) {
        this.auth = auth;
        this.request = user;
    }

    @Override
    public final void onStatus(Status status) {
        // Only these user-related error codes sign the current user out
        if(status.getStatusCode() != 17011 && (status.getStatusCode() != 17021)) {
            if(status.getStatusCode() != 17005) {
                return;
            }
        }

        this.auth.signOut();
    }

    @Override
    public final void onComplete() {
        // Nothing happens without a signed-in user. It also does nothing if that user's phone
        // number differs from the request's, compared ignoring case.
        if(FirebaseAuth.getCurrentUserOf(this.auth) == null) {
            return;
        }

        // The current user's phone number must be non-null here, or equalsIgnoreCase throws.
        if(!FirebaseAuth.getCurrentUserOf(this.auth).getPhoneNumber().equalsIgnoreCase(this.request.getPhoneNumber())) {
            return;
        }

        this.auth.notifyCurrentUserChanged();
    }
}
