package auth;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;

import app.common.Preconditions;

/**
 * An auth failure with its error code (such as "ERROR_USER_NOT_FOUND") beside the message.
 */
public class AuthCredentialBase extends FirebaseException {
    private final String errorCode;

    public AuthCredentialBase(@NonNull String errorCode, @NonNull String message) {
        super(message);
        this.errorCode = Preconditions.checkNotEmpty(errorCode);
    }

    @NonNull
    public String getErrorCode() {
        return errorCode;
    }
}
