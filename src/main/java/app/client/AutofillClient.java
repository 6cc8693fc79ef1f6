package app.client;

import androidx.annotation.NonNull;

import tasks.Task;

/**
 * SMS code autofill of Google Play services, through which a keyboard app fills in codes.
 */
public interface AutofillClient {
    /** Whether a code request of the package is going on. */
    @NonNull
    Task<Boolean> startSmsCodeAutofill(@NonNull String packageName);

    /** Starts waiting for a code. */
    @NonNull
    Task<Void> getPhoneNumberHint();

    /** Whether the user lets this app fill in codes. */
    @NonNull
    Task<Integer> checkAutofillPermission();
}
