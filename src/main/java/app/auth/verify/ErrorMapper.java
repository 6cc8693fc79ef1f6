package app.auth.verify;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the error message of an identity-server answer (such as "EMAIL_NOT_FOUND", or
 * "WEAK_PASSWORD : Password should be at least 6 characters") to the Status that auth calls fail
 * with; the text after the colon becomes the status message. Unknown messages map to 17499.
 */
public final class ErrorMapper {
    private static final int INTERNAL_ERROR = 17499;
    private static final Map<String, Integer> CODES = new HashMap<>();

    static {
        CODES.put("INVALID_CUSTOM_TOKEN", 17000);
        CODES.put("CREDENTIAL_MISMATCH", 17002);
        CODES.put("INVALID_IDP_RESPONSE", 17004);
        CODES.put("USER_DISABLED", 17005);
        CODES.put("OPERATION_NOT_ALLOWED", 17006);
        CODES.put("EMAIL_EXISTS", 17007);
        CODES.put("INVALID_EMAIL", 17008);
        CODES.put("INVALID_PASSWORD", 17009);
        CODES.put("TOO_MANY_ATTEMPTS_TRY_LATER", 17010);
        CODES.put("EMAIL_NOT_FOUND", 17011);
        CODES.put("USER_NOT_FOUND", 17011);
        CODES.put("NEED_CONFIRMATION", 17012);
        CODES.put("CREDENTIAL_TOO_OLD_LOGIN_AGAIN", 17014);
        CODES.put("INVALID_ID_TOKEN", 17017);
        CODES.put("TOKEN_EXPIRED", 17021);
        CODES.put("INVALID_REFRESH_TOKEN", 17021);
        CODES.put("INVALID_API_KEY", 17023);
        CODES.put("FEDERATED_USER_ID_ALREADY_LINKED", 17025);
        CODES.put("WEAK_PASSWORD", 17026);
    }

    private ErrorMapper() {
    }

    @NonNull
    public static Status toStatus(@Nullable String error) {
        if (error == null) {
            return new Status(INTERNAL_ERROR);
        }
        int colon = error.indexOf(':');
        String key = (colon < 0 ? error : error.substring(0, colon)).trim();
        String message = colon < 0 ? null : error.substring(colon + 1).trim();
        Integer code = CODES.get(key);
        return new Status(code != null ? code : INTERNAL_ERROR, message != null ? message : key);
    }
}
