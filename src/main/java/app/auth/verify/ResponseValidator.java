package app.auth.verify;

import auth.internal.IdTokenCredential;

/** Checks that an action code's answer is the one a password reset code gives. */
public final class ResponseValidator {
    private final IdTokenCredential response;

    public ResponseValidator(IdTokenCredential response) {
        this.response = response;
    }

    /** 0 for a password reset code; 17499 for a code of another kind. */
    public final int getErrorCode() {
        return "PASSWORD_RESET".equals(response.getRequestType()) ? 0 : 17499;
    }
}
