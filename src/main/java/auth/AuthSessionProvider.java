/*
 * Parcelable-spec interface that exposes a provider's credential, additional user info and user,
 * each of which may be null.
 */
package auth;

import app.parcel.ParcelableSpec;
import nullness.Nullable;

public interface AuthSessionProvider extends ParcelableSpec {

    /**
     * @return The provider's credential
     */
    @Nullable
    AuthCredential getCredential();

    @Nullable
    AdditionalUserInfo getAdditionalUserInfo();

    @Nullable
    ProviderUserBase getUser();
}
