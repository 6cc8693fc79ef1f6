/*
 * An abstract UserInfo subtype that adds a required secret getter and returns the superclass
 * provider id unchanged.
 */
package auth;

import app.annotation.NonNull;

public abstract class PhoneAuthCredentialBase extends UserInfo {
    public PhoneAuthCredentialBase() {
        super();
    }

    @NonNull
    public abstract String getSecret();

    @Override
    @NonNull
    public String getProviderId() {
        return super.getProviderId();
    }
}
