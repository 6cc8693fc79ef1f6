/*
 * Converts a PhoneAuthCredential into a PhoneSignInRequest, using the temporary proof when one is
 * set and the session info with the SMS code otherwise.
 */
package auth.internal;

import android.text.TextUtils;
import auth.PhoneAuthCredential;

/** A conversion utility for PhoneAuthCredential objects */
public final class CredentialConverter {
    public static PhoneSignInRequest toCredential(final PhoneAuthCredential phoneAuthCredential) {
        // Null and "" both count as empty here and take the session-info branch. The auto-create
        // flag is passed on in both branches.
        if (!TextUtils.isEmpty(phoneAuthCredential.getTemporaryProof())) {
            return PhoneSignInRequest.forTemporaryProof(phoneAuthCredential.getPhoneNumber(), phoneAuthCredential.getTemporaryProof(), phoneAuthCredential.isAutoCreate());
        }
        return PhoneSignInRequest.forSessionInfo(phoneAuthCredential.getSessionInfo(), phoneAuthCredential.getSmsCode(), phoneAuthCredential.isAutoCreate());
    }
}
