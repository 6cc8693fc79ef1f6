/*
 * A parcelable, read-only view of extra sign-in details: a profile map, provider id, username and
 * a new-user flag.
 */
package auth;

import app.annotation.Nullable;
import app.parcel.ParcelableSpec;

import java.util.Map;

public interface AdditionalUserInfo extends ParcelableSpec {
    @Nullable
    Map<String, Object> getProfile();

    @Nullable
    String getProviderId();

    @Nullable
    String getUsername();

    boolean isNewUser();
}
