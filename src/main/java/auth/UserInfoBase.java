package auth;

import nullness.NonNull;

/**
 * Every subclass must return a non-null provider id.
 */
public abstract class UserInfoBase {

    /**
     * @return The provider id, which is the identifier for the provider.
     */
    @NonNull
    public abstract String getProviderId();
}
