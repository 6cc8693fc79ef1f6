/*
 * Static factory for email credentials. The password path and the link path each build an
 * EmailAuthCredential, leaving the slot for the other method null.
 */
package auth;

import app.annotation.NonNull;
import app.common.Preconditions;

public class EmailAuthProvider {
    @NonNull
    public static final String PASSWORD_PROVIDER_ID = "password";
    @NonNull
    public static final String PASSWORD_SIGN_IN_METHOD = "password";
    @NonNull
    public static final String EMAIL_LINK_SIGN_IN_METHOD = "emailLink";

    /**
     * The private constructor leaves the class as a holder of constants and static factories only.
     */
    private EmailAuthProvider() {
        super();
    }

    @NonNull
    public static AuthCredential getCredentialWithPassword(@NonNull String email, @NonNull String password) {
        // Both email and password go through checkNotEmpty before the credential exists.
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        return new EmailAuthCredential(email, password, null, null, false);
    }

    @NonNull
    public static AuthCredential getCredentialWithEmailLink(@NonNull String email, @NonNull String emailLink) {
        // The link is checked first. Unlike the password path, the email itself is not checked
        // here.
        if(!EmailAuthCredential.isSignInLink(emailLink)) {
            throw new IllegalArgumentException("Given link is not a valid email link. Please use " +
                    "FirebaseAuth#isSignInWithEmailLink(String) to determine this before calling " +
                    "this function");
        }

        return new EmailAuthCredential(email, null, emailLink, null, false);
    }
}
