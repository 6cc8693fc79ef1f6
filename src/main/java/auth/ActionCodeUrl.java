package auth;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

/**
 * An email action link, such as a sign-in link: its code and mode are read from its query, or
 * from the query of the link it carries in a "link" parameter.
 */
public class ActionCodeUrl {
    private final int operation;

    private ActionCodeUrl(int operation) {
        this.operation = operation;
    }

    /**
     * Returns null when the link has no apiKey, oobCode or mode.
     */
    @Nullable
    public static ActionCodeUrl parse(@NonNull String link) {
        String apiKey = queryParameter(link, "apiKey");
        String oobCode = queryParameter(link, "oobCode");
        String mode = queryParameter(link, "mode");
        if (apiKey == null || oobCode == null || mode == null) {
            return null;
        }
        return new ActionCodeUrl(operationOf(mode));
    }

    /**
     * The operation, numbered as in AuthConstants: 0 password reset, 1 email verification, 2 email
     * recovery, 3 unknown, 4 sign-in link, 5 verify and change email, 6 revert second factor.
     */
    public int getOperation() {
        return operation;
    }

    private static int operationOf(String mode) {
        switch (mode) {
            case "resetPassword":
                return AuthConstants.TYPE_NONE;
            case "verifyEmail":
                return AuthConstants.TYPE_PRIMARY;
            case "recoverEmail":
                return AuthConstants.TYPE_SECONDARY;
            case "signIn":
                return AuthConstants.TYPE_QUATERNARY;
            case "verifyAndChangeEmail":
                return AuthConstants.TYPE_QUINARY;
            case "revertSecondFactorAddition":
                return AuthConstants.TYPE_SENARY;
            default:
                return AuthConstants.TYPE_TERTIARY;
        }
    }

    @Nullable
    private static String queryParameter(String link, String name) {
        Uri uri = Uri.parse(link);
        try {
            Set<String> names = uri.getQueryParameterNames();
            if (names.contains(name)) {
                return uri.getQueryParameter(name);
            }
            String inner = uri.getQueryParameter("link");
            return inner == null || inner.isEmpty() ? null : Uri.parse(inner).getQueryParameter(name);
        } catch (UnsupportedOperationException e) {
            // An opaque link (such as "mailto:") has no query.
            return null;
        }
    }
}
