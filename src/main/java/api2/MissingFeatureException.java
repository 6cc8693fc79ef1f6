/*
 * Unchecked exception that carries a missing FeatureInfo and reports it in its message.
 */
package api2;

import api.FeatureInfo;

public final class MissingFeatureException extends UnsupportedOperationException {
    private final FeatureInfo feature;

    @annotations.Keep
    public MissingFeatureException(FeatureInfo feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        // String.valueOf keeps a null feature from failing, giving the message "Missing null"; 8
        // is the length of "Missing ".
        String str = String.valueOf(this.feature);
        return new StringBuilder(str.length() + 8).append("Missing ").append(str).toString();
    }
}
