/*
 * Builds a request to start a phone second-factor sign-in and sends it through the remote auth
 * service. The request takes the chosen factor, a non-empty pending credential, and the SMS and
 * token options. The listener is set before the call so that the answer reaches this task.
 */
package auth.internal;

import androidx.annotation.Nullable;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.common.Preconditions;
import auth.PhoneAuthProvider;
import auth.PhoneMultiFactorInfo;

/** Sends a code to the second factor chosen for a sign-in (the sign-in's second step). */
@KeepMarker
public final class VerifyPhoneNumberForLinkingTask extends OperationBase<Void, PhoneAuthProvider.PhoneAuthCallbacks> {
    private final StartMfaPhoneSignInRequest request;

    public VerifyPhoneNumberForLinkingTask(PhoneMultiFactorInfo info, String pendingCredential, @Nullable String localeHeader, long timeoutInSeconds, boolean forceNewSmsVerificationSession, boolean requireSmsVerification, @Nullable String safetyNetToken, @Nullable String recaptchaToken, boolean isGooglePlayServicesAvailable) {
        super(8);
        // info is checked for null and pendingCredential for emptiness. The locale and both tokens
        // are @Nullable and are passed on unchecked.
        Preconditions.checkNotNull(info);
        Preconditions.checkNotEmpty(pendingCredential);
        this.request = new StartMfaPhoneSignInRequest(info, pendingCredential, localeHeader, timeoutInSeconds,
                forceNewSmsVerificationSession, requireSmsVerification, safetyNetToken, recaptchaToken, isGooglePlayServicesAvailable);
    }

    @Override
    public final RemoteCallMethod<AuthService, Void> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, Void>newBuilder().setRemoteCall((client, source) -> {
            listener = new ResultListener<>(this, source);
            client.getService().startMfaSignIn(this.request, callbacks);
        }).build();
    }

    /**
     * Sets no result or error when the answer arrives, unlike the email and credential operations,
     * which call setResult.
     */
    @Override
    public final void execute() {
    }

    @Override
    public final String getOperationName() {
        return "startMfaSignInWithPhoneNumber";
    }
}
