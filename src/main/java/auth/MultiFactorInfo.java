package auth;

import org.json.JSONObject;

import app.parcel.AbstractParcelable;
import nullness.NonNull;
import nullness.Nullable;

/**
 * Information about an enrolled second factor.
 */
public abstract class MultiFactorInfo extends AbstractParcelable {

    /**
     * Key of the factor id in the {@link JSONObject} form.
     */
    @NonNull
    public static final String FACTOR_ID_KEY = "factorIdKey";

    /**
     * @return Returns the display name of the second factor.
     */
    @Nullable
    public abstract String getDisplayName();

    /**
     * @return Returns the identifier of the second factor.
     */
    @NonNull
    public abstract String getFactorId();

    /**
     * @return Returns the user id of the enrolled second factor.
     */
    @NonNull
    public abstract String getUid();

    /**
     * @return Returns when the second factor was enrolled.
     */
    public abstract long getEnrollmentTime();

    /**
     * Returns information about the second factor in the {@link JSONObject} format.
     *
     * @return {@link JSONObject} containing the second factor information data.
     */
    @Nullable
    public abstract JSONObject toJson();
}
