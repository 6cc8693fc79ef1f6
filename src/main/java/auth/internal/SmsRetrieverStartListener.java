/*
 * Logs an error with the exception message when SmsRetrieverClient fails to start.
 */
package auth.internal;

import annotations.NonNull;
import tasks.FailureListener;

public final class SmsRetrieverStartListener implements FailureListener {
    public SmsRetrieverStartListener(SmsRetrieverHelper helper) {
    }

    @Override
    public final void onFailure(@NonNull Exception exc) {
        // String.valueOf turns a null message into "null", so only an empty message logs the bare
        // prefix.
        SmsRetrieverHelper.getLogger().logError(String.valueOf(exc.getMessage()).length() != 0 ? "SmsRetrieverClient failed to start: ".concat(String.valueOf(exc.getMessage())) : new String("SmsRetrieverClient failed to start: "));
    }
}
