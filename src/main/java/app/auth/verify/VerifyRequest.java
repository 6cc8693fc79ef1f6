package app.auth.verify;

import androidx.annotation.NonNull;

/**
 * The phone verification that an app check is made for.
 */
public final class VerifyRequest {
    private final String phoneNumber;

    public VerifyRequest(@NonNull String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @NonNull
    public final String getPhoneNumber() {
        return phoneNumber;
    }
}
