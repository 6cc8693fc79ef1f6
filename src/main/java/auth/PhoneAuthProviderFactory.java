/*
 * Wraps a non-null PhoneAuthCredential in a PhoneAuthProviderImpl, whose provider id is always
 * "phone".
 */
package auth;

import app.annotation.NonNull;
import app.common.Preconditions;

public class PhoneAuthProviderFactory {
    @NonNull
    public static final String PHONE_PROVIDER_ID = "phone";

    @NonNull
    public static PhoneAuthProviderImpl getProviderImpl(@NonNull PhoneAuthCredential credential) {
        Preconditions.checkNotNull(credential);
        return new PhoneAuthProviderImpl(credential);
    }
}
