/*
 * Maps a failed auth Status to the FirebaseException subclass its task fails with. fromStatus
 * looks the numeric code up in CODES for a name and picks the class by code. fromAuthResult and
 * fromMultiFactor both start from a status and add what the reply carries: the collision details,
 * or a resolver that finishes a second-factor sign-in. CODES is filled once in the static block
 * and only read afterwards.
 */
package auth.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.auth.verify.DefaultUser;
import app.auth.verify.MultiFactorSession;
import app.auth.verify.RecaptchaFlow;
import auth.AuthCredentialBase;
import auth.AuthException;
import auth.EmailCredential;
import auth.GoogleAuthCredential;
import auth.InternalAuthException;
import auth.MultiFactorInfo;
import auth.OAuthCredential2;
import auth.PhoneMultiFactorInfo;
import auth.ProviderCredential;
import auth.ProviderUserBase;
import auth.TwitterAuthCredential2;

/**
 * Turns a failed auth call's Status into the exception its task fails with: the error code names
 * the failure (ERROR_WRONG_PASSWORD ...), the type groups it (invalid credentials, invalid user,
 * collision, weak password, recent login needed, bad action code, second factor needed).
 */
public final class ApiExceptions {
    /**
     * Code-to-name table; fromStatus names any code not listed here ERROR_INTERNAL_ERROR.
     */
    private static final Map<Integer, String> CODES = new HashMap<>();

    static {
        CODES.put(17000, "ERROR_INVALID_CUSTOM_TOKEN");
        CODES.put(17002, "ERROR_CUSTOM_TOKEN_MISMATCH");
        CODES.put(17004, "ERROR_INVALID_CREDENTIAL");
        CODES.put(17005, "ERROR_USER_DISABLED");
        CODES.put(17006, "ERROR_OPERATION_NOT_ALLOWED");
        CODES.put(17007, "ERROR_EMAIL_ALREADY_IN_USE");
        CODES.put(17008, "ERROR_INVALID_EMAIL");
        CODES.put(17009, "ERROR_WRONG_PASSWORD");
        CODES.put(17010, "ERROR_TOO_MANY_REQUESTS");
        CODES.put(17011, "ERROR_USER_NOT_FOUND");
        CODES.put(17012, "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL");
        CODES.put(17014, "ERROR_REQUIRES_RECENT_LOGIN");
        CODES.put(17015, "ERROR_PROVIDER_ALREADY_LINKED");
        CODES.put(17016, "ERROR_NO_SUCH_PROVIDER");
        CODES.put(17017, "ERROR_INVALID_USER_TOKEN");
        CODES.put(17021, "ERROR_USER_TOKEN_EXPIRED");
        CODES.put(17023, "ERROR_INVALID_API_KEY");
        CODES.put(17024, "ERROR_USER_MISMATCH");
        CODES.put(17025, "ERROR_CREDENTIAL_ALREADY_IN_USE");
        CODES.put(17026, "ERROR_WEAK_PASSWORD");
        CODES.put(17029, "ERROR_EXPIRED_ACTION_CODE");
        CODES.put(17030, "ERROR_INVALID_ACTION_CODE");
        CODES.put(17044, "ERROR_INVALID_VERIFICATION_CODE");
        CODES.put(17046, "ERROR_INVALID_VERIFICATION_ID");
        CODES.put(17051, "ERROR_SESSION_EXPIRED");
        CODES.put(17078, "ERROR_MULTI_FACTOR_AUTH_REQUIRED");
        CODES.put(17499, "ERROR_INTERNAL_ERROR");
    }

    private ApiExceptions() {
    }

    /**
     * The name and message are worked out first and the class second. For example, code 17009 with
     * no status message gives name and message both "ERROR_WRONG_PASSWORD" and an AuthException;
     * an unlisted code such as 12345 gets "ERROR_INTERNAL_ERROR" and the default class.
     */
    public static FirebaseException fromStatus(Status status) {
        int code = status.getStatusCode();
        String errorCode = CODES.containsKey(code) ? CODES.get(code) : "ERROR_INTERNAL_ERROR";
        // A null status message falls back to the error code name, so message is never null here.
        String message = status.getStatusMessage() != null ? status.getStatusMessage() : errorCode;
        switch (code) {
            case 17000: case 17002: case 17004: case 17008: case 17009: case 17044: case 17046: case 17051:
                return new AuthException(errorCode, message);
            case 17005: case 17011: case 17017: case 17021: case 17024:
                return new InternalAuthException(errorCode, message);
            case 17007: case 17012: case 17015: case 17025:
                return new EmailCredential(errorCode, message);
            case 17026:
                // The raw status message is passed as a third argument, so it can be null even
                // though message is not.
                return new OAuthCredential2(errorCode, message, status.getStatusMessage());
            case 17014:
                return new TwitterAuthCredential2(errorCode, message);
            case 17029: case 17030:
                return new GoogleAuthCredential(errorCode, message);
            // Codes in CODES with no case above, such as 17006, 17010 or 17078, land here along
            // with unknown codes.
            default:
                return new AuthCredentialBase(errorCode, message);
        }
    }

    /** A collision that comes with the credential in use elsewhere, and its email. */
    public static FirebaseException fromAuthResult(AuthResult result) {
        // Only the collision group built as EmailCredential (17007, 17012, 17015, 17025) gets the
        // extra fields; any other exception is returned as fromStatus built it.
        FirebaseException exception = fromStatus(result.getStatus());
        if (exception instanceof EmailCredential) {
            EmailCredential collision = (EmailCredential) exception;
            // Each setter runs only when the result carries that value, so a null never reaches
            // it.
            if (result.getCredential() != null) {
                collision.setUserInfo(result.getCredential());
            }
            if (result.getEmail() != null) {
                collision.setProviderId(result.getEmail());
            }
            if (result.getTenantId() != null) {
                collision.setTenantId(result.getTenantId());
            }
        }
        return exception;
    }

    /** A sign-in that needs a second factor: the exception carries the resolver that finishes it. */
    public static FirebaseException fromMultiFactor(@Nullable FirebaseApp app, MultiFactorResponse response,
                                            @Nullable ProviderUserBase user) {
        // Both lists are new copies of the same factors, one typed for the session and one for the
        // resolver.
        List<MultiFactorInfo> factors = new ArrayList<>(response.getFactors());
        List<PhoneMultiFactorInfo> phoneFactors = new ArrayList<>(response.getFactors());
        MultiFactorSession session = MultiFactorSession.ofCredentials(factors, response.getPendingCredential());
        String appName = app != null ? app.getName() : FirebaseApp.DEFAULT_APP_NAME;
        // The user is passed on only when it is a DefaultUser; any other user becomes null.
        // Without an app the default app name is used.
        RecaptchaFlow resolver = new RecaptchaFlow(phoneFactors, session, appName, response.getCredential(),
                user instanceof DefaultUser ? (DefaultUser) user : null);
        String message = response.getStatus().getStatusMessage() != null ? response.getStatus().getStatusMessage()
                : "Please complete a second factor challenge to finish signing into this account.";
        // The error code is fixed rather than read from the status; only the message comes from
        // the status, with a fixed text when it has none.
        return new ProviderCredential("ERROR_MULTI_FACTOR_AUTH_REQUIRED", message, resolver);
    }
}
