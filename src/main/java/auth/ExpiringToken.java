package auth;

import app.parcel.ParcelableSpec;

/**
 * A token containing expiry information.
 */
public interface ExpiringToken extends ParcelableSpec {

    /**
     * @return when the token was issued
     */
    long getIssuedAt();

    /**
     * @return when the token expires
     */
    long getExpiresAt();
}
