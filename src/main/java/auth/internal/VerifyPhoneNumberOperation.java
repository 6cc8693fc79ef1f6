/*
 * Wraps a phone verification request as a named operation. buildRemoteCall returns a
 * RemoteCallMethod whose call stores a new ResultListener for this operation and the call's
 * source. It then asks the service to send a verification code using the request and the inherited
 * callbacks.
 */
package auth.internal;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.common.Preconditions;
import auth.PhoneAuthProvider;

@KeepMarker
final public class VerifyPhoneNumberOperation  extends OperationBase<Void, PhoneAuthProvider.PhoneAuthCallbacks> {

    final private PhoneVerificationRequest phoneVerifier;

    public VerifyPhoneNumberOperation(PhoneVerificationRequest request) {
        // The request is checked for null by Preconditions before it is stored.
        super(8);
        Preconditions.checkNotNull(request);
        this.phoneVerifier = request;
    }

    @Override
    public final RemoteCallMethod<AuthService, Void> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, Void>newBuilder().setRemoteCall((client, source) -> {
            // The listener is assigned before sendVerificationCode runs, so it is already in place
            // when the service call starts.
            listener = new ResultListener<>(this, source);
            client.getService().sendVerificationCode(phoneVerifier, callbacks);
        }).build();
    }

    @Override
    public final String getOperationName() {
        return "verifyPhoneNumber";
    }

    @Override
    public final void execute() {

    }

}
