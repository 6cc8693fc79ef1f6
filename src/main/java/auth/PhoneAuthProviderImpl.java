/*
 * A UserInfoBase holding one non-null phone credential and reporting "phone" as its provider id.
 * getCredential returns the same instance that was passed to the constructor.
 */
package auth;

import app.annotation.NonNull;
import app.common.Preconditions;

public class PhoneAuthProviderImpl extends UserInfoBase {
    private final PhoneAuthCredential credential;

    public PhoneAuthProviderImpl(@NonNull PhoneAuthCredential credential) {
        super();
        Preconditions.checkNotNull(credential);
        this.credential = credential;
    }

    @NonNull
    public final PhoneAuthCredential getCredential() {
        return this.credential;
    }

    @Override
    @NonNull
    public String getProviderId() {
        return "phone";
    }
}
