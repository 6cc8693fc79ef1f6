/*
 * Extends FirebaseAuthSettings only to record the values passed to three of its setters and expose
 * them through getters. It stores the values and does nothing else with them.
 */
package app.auth.verify;

import androidx.annotation.Nullable;

import com.google.firebase.auth.FirebaseAuthSettings;

public final class SessionState extends FirebaseAuthSettings {

    private String key;
    private String value;

    private boolean enabled = false;
    private boolean locked = false;

    public final boolean isLocked() {
        return locked;
    }

    /**
     * The flag passed here is what isLocked reports.
     */
    @Override
    public final void setAppVerificationDisabledForTesting(boolean bool) {
        locked = bool;
    }

    /**
     * True only after setAutoRetrievedSmsCodeForPhoneNumber has been given two non-null values.
     */
    public final boolean isComplete() {
        return (key != null && value != null);
    }

    @Override
    public final void setAutoRetrievedSmsCodeForPhoneNumber(@Nullable String key, @Nullable String value) {
        this.key = key;
        this.value = value;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * The flag passed here is what isEnabled reports.
     */
    @Override
    public final void forceRecaptchaFlowForTesting(boolean bool) {
        enabled = bool;
    }

    @Nullable
    public final String getKey() {
        return key;
    }

    @Nullable
    public final String getValue() {
        return value;
    }
}
