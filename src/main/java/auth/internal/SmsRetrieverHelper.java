package auth.internal;

import app.logging.Logger;

/** Where the phone flows log what the SMS retriever does. */
public final class SmsRetrieverHelper {
    private static final Logger LOGGER = new Logger("FirebaseAuth", "SmsRetrieverHelper");

    private SmsRetrieverHelper() {
    }

    public static Logger getLogger() {
        return LOGGER;
    }
}
