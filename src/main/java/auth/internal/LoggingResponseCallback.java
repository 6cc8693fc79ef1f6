/*
 * Wraps a ResponseCallback so that it can be used where an ApiCallback is expected. Every result
 * method passes its arguments unchanged to the same-named method on the wrapped callback. Each
 * forward sits in its own try block, so a RemoteException from the target is logged with a message
 * for that result kind and then swallowed. onStatus and onResult also write the failing status
 * code to the debug log before forwarding. The wrapper holds only the two references fixed at
 * construction and no other state.
 */
package auth.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.common.Preconditions;
import app.logging.Logger;

/**
 * Hands the in-process service's answers to the caller's callbacks. A callback that throws is
 * logged; a failure is logged too.
 */
public class LoggingResponseCallback extends ApiCallback {
    private final ResponseCallback callback;
    private final Logger logger;

    /**
     * Both references are checked with Preconditions.checkNotNull here, so none of the forwarding
     * methods needs its own null check on callback or logger.
     */
    public LoggingResponseCallback(ResponseCallback callback, Logger logger) {
        this.callback = Preconditions.checkNotNull(callback);
        this.logger = Preconditions.checkNotNull(logger);
    }

    @Override
    public void onTokenData(TokenResponse tokenResponse) {
        // A RemoteException stops at this method: it is logged and the method returns normally, so
        // whatever delivered the token never sees that forwarding failed.
        try {
            callback.onTokenData(tokenResponse);
        } catch (RemoteException e) {
            logger.logError("RemoteException when sending token result.", e);
        }
    }

    @Override
    public void onTokenDataAndUserInfo(TokenResponse tokenResponse, UserAccountRecord account) {
        try {
            callback.onTokenDataAndUserInfo(tokenResponse, account);
        } catch (RemoteException e) {
            logger.logError("RemoteException when sending get token and account info user response", e);
        }
    }

    @Override
    public void onProfileData(ProfileData profileData) {
        try {
            callback.onProfileData(profileData);
        } catch (RemoteException e) {
            logger.logError("RemoteException when sending create auth uri response.", e);
        }
    }

    @Override
    public void onIdTokenCredential(IdTokenCredential actionCodeInfo) {
        try {
            callback.onIdTokenCredential(actionCodeInfo);
        } catch (RemoteException e) {
            logger.logError("RemoteException when sending action code response.", e);
        }
    }

    @Override
    public void onStatus(Status status) {
        // This is logged before the forward is attempted, so the code and message reach the debug
        // log even when the delivery that follows throws.
        logger.debug("Failure: " + status.getStatusCode() + " " + status.getStatusMessage());
        try {
            callback.onStatus(status);
        } catch (RemoteException e) {
            logger.logError("RemoteException when sending failure result.", e);
        }
    }

    @Override
    public void onSuccess() {
        try {
            callback.onSuccess();
        } catch (RemoteException e) {
            logger.logError("RemoteException when sending empty response.", e);
        }
    }

    @Override
    public void onComplete() {
        try {
            callback.onComplete();
        } catch (RemoteException e) {
            logger.logError("RemoteException when sending delete account response.", e);
        }
    }

    @Override
    public void onCode(String verificationId) {
        try {
            callback.onCode(verificationId);
        } catch (RemoteException e) {
            logger.logError("RemoteException when sending send verification code response.", e);
        }
    }

    @Override
    public void onError(String verificationId) {
        try {
            callback.onError(verificationId);
        } catch (RemoteException e) {
            logger.logError("RemoteException when sending auto retrieval timeout response.", e);
        }
    }

    @Override
    public void onResult(AuthResult result) {
        // Only the status code is logged here, not the message; result.getStatus() is read before
        // the forward, so a null result fails at this line.
        logger.debug("Failure with credential: " + result.getStatus().getStatusCode());
        try {
            callback.onResult(result);
        } catch (RemoteException e) {
            logger.logError("RemoteException when sending failure result with credential", e);
        }
    }

    @Override
    public void onMultiFactor(MultiFactorResponse response) {
        try {
            callback.onMultiFactor(response);
        } catch (RemoteException e) {
            logger.logError("RemoteException when sending failure result for mfa", e);
        }
    }
}
