package auth;

import nullness.Nullable;

/**
 * Represents user profile information for an account from an identity provider.
 */
public abstract class ProviderUserInfo extends AuthCredential {

    /**
     * @return The id of the provider.
     */
    @Nullable
    public abstract String getProviderId();

    /**
     * @return The user display name. Null if the user has not set a display name for the provider.
     */
    @Nullable
    public abstract String getDisplayName();

    /**
     * @return The photo URL that is provided from provider.
     */
    @Nullable
    public abstract String getPhotoUrl();

}
