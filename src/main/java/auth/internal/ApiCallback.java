package auth.internal;

import com.google.android.gms.common.api.Status;

/**
 * Where the in-process auth service's answers go: the same replies as ResponseCallback, without
 * binder exceptions. LoggingResponseCallback hands them to the caller's callbacks;
 * CachingCallback to every caller waiting on the same phone verification.
 */
public abstract class ApiCallback {
    public abstract void onTokenData(TokenResponse tokenResponse);

    public abstract void onTokenDataAndUserInfo(TokenResponse tokenResponse, UserAccountRecord account);

    public abstract void onProfileData(ProfileData profileData);

    public abstract void onIdTokenCredential(IdTokenCredential actionCodeInfo);

    public abstract void onStatus(Status status);

    public abstract void onSuccess();

    public abstract void onComplete();

    public abstract void onCode(String verificationId);

    public abstract void onError(String verificationId);

    public abstract void onResult(AuthResult result);

    public abstract void onMultiFactor(MultiFactorResponse response);
}
