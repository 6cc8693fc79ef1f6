/*
 * Builds the body of an account-update request from setters. Each value that is set becomes a JSON
 * field. Passing null to the display-name or photo setter records a DISPLAY_NAME or PHOTO_URL
 * entry to delete, and deleteProvider collects provider ids to unlink. toJson always asks for
 * returnSecureToken and leaves out every field that is still null.
 */
package auth.internal;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Changes an account (setAccountInfo): what is set is sent; a display name or photo set to null is
 * removed; a provider can be unlinked; an action code (oobCode) applied.
 */
public final class UserRequest implements JsonRequest {
    private String idToken;
    private String email;
    private String password;
    private String displayName;
    private String photoUrl;
    private String oobCode;
    private String tenantId;
    /**
     * The two delete lists only grow. Setting a value after clearing it leaves the delete entry in
     * place, and repeated null calls add repeated entries.
     */
    private final List<String> deleteAttributes = new ArrayList<>();
    private final List<String> deleteProviders = new ArrayList<>();

    public final void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public final void setEmail(@Nullable String email) {
        this.email = email;
    }

    public final void setPassword(@Nullable String password) {
        this.password = password;
    }

    public final void setDisplayName(@Nullable String displayName) {
        this.displayName = displayName;
        // A null here both leaves displayName out of the JSON and asks for its removal;
        // setDisplayName(null) alone gives
        // {"returnSecureToken":true,"deleteAttribute":["DISPLAY_NAME"]}.
        if (displayName == null) {
            deleteAttributes.add("DISPLAY_NAME");
        }
    }

    public final void setPhotoUri(@Nullable String photoUrl) {
        this.photoUrl = photoUrl;
        if (photoUrl == null) {
            deleteAttributes.add("PHOTO_URL");
        }
    }

    public final void setOobCode(String oobCode) {
        this.oobCode = oobCode;
    }

    public final void setTenantId(@Nullable String tenantId) {
        this.tenantId = tenantId;
    }

    public final void deleteProvider(String providerId) {
        deleteProviders.add(providerId);
    }

    @Nullable
    public final String getIdToken() {
        return idToken;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("returnSecureToken", true);
        // putOpt skips null values, so unset fields are absent rather than sent as JSON null.
        json.putOpt("idToken", idToken);
        json.putOpt("email", email);
        json.putOpt("password", password);
        json.putOpt("displayName", displayName);
        json.putOpt("photoUrl", photoUrl);
        json.putOpt("oobCode", oobCode);
        json.putOpt("tenantId", tenantId);
        // An empty list is left out entirely instead of being sent as an empty array.
        if (!deleteAttributes.isEmpty()) {
            json.put("deleteAttribute", new JSONArray(deleteAttributes));
        }
        if (!deleteProviders.isEmpty()) {
            json.put("deleteProvider", new JSONArray(deleteProviders));
        }
        return json.toString();
    }
}
