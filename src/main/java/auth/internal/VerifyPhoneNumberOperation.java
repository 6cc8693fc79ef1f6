package auth.internal;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.common.Preconditions;
import auth.PhoneAuthProvider;

@KeepMarker
final public class VerifyPhoneNumberOperation  extends OperationBase<Void, PhoneAuthProvider.PhoneAuthCallbacks> {

    final private PhoneVerifier phoneVerifier;

    public VerifyPhoneNumberOperation(Request request) {
        super(8);
        // A null request fails here, before a verifier is built from it.
        Preconditions.checkNotNull(request);
        this.phoneVerifier = new PhoneVerifier(request);
    }

    @Override
    public final RemoteCallMethod<AuthServiceClient, Void> createRequest() {
        // The request runs the verification through the service with this operation's verifier.
        return RemoteCallMethod.newBuilder().execute((client, source) -> {
            // The callback is created inside the remote call so that it is bound to that call's
            // task source.
            taskCallback = new VerifyCallback<>(this, source);
            client.getService().verify(phoneVerifier, serviceCallback);
        }).build();
    }

    @Override
    public final String getName() {
        return "verifyPhoneNumber";
    }

    @Override
    public final void cleanup () {

    }

}
