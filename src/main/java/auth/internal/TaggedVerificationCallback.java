/*
 * Forwards phone verification callbacks to a delegate. Three of the four callbacks first call
 * TagChecks.assertTag with the stored tag. onCodeSent passes its arguments straight through
 * without that call.
 */
package auth.internal;

import auth.PhoneAuthCredential;
import auth.PhoneAuthProvider;
import com.google.firebase.FirebaseException;
import nullness.NonNull;

/** Wraps the delegate and checks the tag before forwarding most callbacks. */
public final class TaggedVerificationCallback extends PhoneAuthProvider.PhoneAuthCallbacks {
    public final PhoneAuthProvider.PhoneAuthCallbacks delegate;
    public final String tag;

    public TaggedVerificationCallback(PhoneAuthProvider.PhoneAuthCallbacks callback, String tag) {
        delegate = callback;
        this.tag = tag;
    }

    @Override
    public final void onVerificationCompleted(@NonNull PhoneAuthCredential credential) {
        // assertTag runs before the delegate is called. If it throws, the delegate never receives
        // the credential.
        TagChecks.assertTag(tag);
        delegate.onVerificationCompleted(credential);
    }

    @Override
    public final void onVerificationFailed(@NonNull FirebaseException exception) {
        TagChecks.assertTag(tag);
        delegate.onVerificationFailed(exception);
    }

    @Override
    public final void onCodeSent(
            @NonNull String verificationId, @NonNull PhoneAuthProvider.ForceResendingToken token) {
        // This is the one callback that reaches the delegate without calling assertTag first.
        delegate.onCodeSent(verificationId, token);
    }

    @Override
    public final void onCodeAutoRetrievalTimeOut(@NonNull String verificationId) {
        TagChecks.assertTag(tag);
        delegate.onCodeAutoRetrievalTimeOut(verificationId);
    }
}
