/*
 * Sends the answers of one pending phone verification to every callback queued under the same key
 * in a RequestCache. onCode only records the verification ID in the cache and leaves the callers
 * waiting. Each other answer calls finish, which takes the key's callbacks out of the cache and
 * adds this instance's own callback if it is not already among them. That same answer then goes to
 * each callback in turn.
 */
package auth.internal;

import com.google.android.gms.common.api.Status;

import java.util.List;

/**
 * The answers to a pending phone verification: a code sent goes to every caller waiting on it (and
 * starts its timeout); any other answer ends the verification and goes to them all.
 */
public final class CachingCallback extends ApiCallback {
    private final RequestCache cache;
    private final LoggingResponseCallback callback;
    private final String key;

    public CachingCallback(RequestCache cache, LoggingResponseCallback callback, String key) {
        this.cache = cache;
        this.callback = callback;
        this.key = key;
    }

    /**
     * Takes the callbacks waiting on key out of the cache. Adding callback when it is missing
     * means the caller that built this object still hears the answer even when the cache did not
     * list it. The list returned by cache.finish must therefore allow add.
     */
    private List<ApiCallback> finish() {
        List<ApiCallback> callbacks = cache.finish(key);
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        return callbacks;
    }

    @Override
    public final void onCode(String verificationId) {
        // There is no finish here, so the entry stays in the cache and the next answer still
        // reaches every caller waiting on key.
        cache.codeSent(key, verificationId);
    }

    @Override
    public final void onError(String verificationId) {
        // The error is handed to each callback in list order, and the cache entry has already been
        // removed, so any later answer for this key gets only what the cache holds at that time.
        for (ApiCallback c : finish()) {
            c.onError(verificationId);
        }
    }

    @Override
    public final void onStatus(Status status) {
        for (ApiCallback c : finish()) {
            c.onStatus(status);
        }
    }

    @Override
    public final void onTokenData(TokenResponse tokenResponse) {
        for (ApiCallback c : finish()) {
            c.onTokenData(tokenResponse);
        }
    }

    @Override
    public final void onTokenDataAndUserInfo(TokenResponse tokenResponse, UserAccountRecord account) {
        for (ApiCallback c : finish()) {
            c.onTokenDataAndUserInfo(tokenResponse, account);
        }
    }

    @Override
    public final void onProfileData(ProfileData profileData) {
        for (ApiCallback c : finish()) {
            c.onProfileData(profileData);
        }
    }

    @Override
    public final void onIdTokenCredential(IdTokenCredential actionCodeInfo) {
        for (ApiCallback c : finish()) {
            c.onIdTokenCredential(actionCodeInfo);
        }
    }

    @Override
    public final void onSuccess() {
        for (ApiCallback c : finish()) {
            c.onSuccess();
        }
    }

    @Override
    public final void onComplete() {
        for (ApiCallback c : finish()) {
            c.onComplete();
        }
    }

    @Override
    public final void onResult(AuthResult result) {
        for (ApiCallback c : finish()) {
            c.onResult(result);
        }
    }

    @Override
    public final void onMultiFactor(MultiFactorResponse response) {
        for (ApiCallback c : finish()) {
            c.onMultiFactor(response);
        }
    }
}
