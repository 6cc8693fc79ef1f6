package com.google.firebase.auth;

import androidx.annotation.Nullable;

/**
 * Settings of one auth instance that tests of phone sign-in use.
 */
public abstract class FirebaseAuthSettings {

    /** Turns the app check off, so phone verification goes on without it. */
    public abstract void setAppVerificationDisabledForTesting(boolean disabled);

    /** A code sent to this number is taken as retrieved at once, so verification completes. */
    public abstract void setAutoRetrievedSmsCodeForPhoneNumber(@Nullable String phoneNumber, @Nullable String smsCode);

    /** Makes the app check use reCAPTCHA. */
    public abstract void forceRecaptchaFlowForTesting(boolean force);
}
