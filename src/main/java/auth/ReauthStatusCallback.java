package auth;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import app.auth.verify.UserProfile;
import app.common.Preconditions;
import annotations2.KeepMarker;
import internal.AuthResponse;

@KeepMarker
public final class ReauthStatusCallback implements UserProfile {
    public final FirebaseAuth auth;

    public ReauthStatusCallback(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void onStatus(Status status) {
        int statusCode = status.getStatusCode();
        // Only these four status codes call strictfp__3; every other status is ignored.
        if (statusCode == 17011 || statusCode == 17021 || statusCode == 17005 || statusCode == 17091) {
            this.auth.strictfp__3();
        }
    }

    @Override
    public final void onResult(AuthResponse response, ProviderUserBase userBase) {
        Preconditions.checkNotNull(response);
        Preconditions.checkNotNull(userBase);
        // Metadata is set on userBase before FirebaseAuth.e receives it together with two true
        // flags.
        userBase.setMetadata(response);
        FirebaseAuth.e(this.auth, userBase, response, true, true);
    }
}
