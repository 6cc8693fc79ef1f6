/*
 * Abstract callbacks for a code flow: code sent with optional ids, completion, and verification.
 */
package auth;

import nullness.Nullable;

public abstract class AuthListener {
    public abstract void onCodeSent(@Nullable String verificationId, @Nullable String resendToken);

    public abstract void onCompleted(boolean loginOperation);

    public abstract void onVerified(boolean multiFactorMode);
}
