/*
 * Judges an attestation response by parsing its value into an IntegrityResult and requiring basic
 * integrity with no advice text; every failing check returns false rather than throwing.
 */
package app.auth.verify;

import android.text.TextUtils;
import app.safebrowsing.data.SafeBrowsingApi.ByteArrayResultClient;
import nullness.NonNull;

public final class AttestationValidator {
    private static final String LOG_TAG = "implements";
    private AttestationValidator() {
    }

    /**
     * Returns true only when the value is non-empty, parses, reports basic integrity and carries
     * empty advice; for example, basic integrity true with any advice present still yields false.
     */
    public static boolean validate(@NonNull ByteArrayResultClient response) {
        if (response == null || TextUtils.isEmpty(response.getValue())) {
            return false;
        }
        IntegrityResult result = IntegrityResult.parse(response.getValue());
        if (result == null) {
            return false;
        }
        if (!result.isBasicIntegrity()) {
            return false;
        }
        if (TextUtils.isEmpty(result.getAdvice())) {
            return true;
        }
        // The advice message is built but not used.
        String advice = String.valueOf(result.getAdvice());
        if (advice.length() != 0) {
            "SafetyNet Attestation has advice: \n".concat(advice);
        } else {
            new String("SafetyNet Attestation has advice: \n");
        }
        return false;
    }
}
