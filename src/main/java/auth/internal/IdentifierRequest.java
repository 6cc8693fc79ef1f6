/*
 * Builds the JSON body for a request keyed by a non-empty identifier, with a fixed continue URI
 * and an optional tenant.
 */
package auth.internal;

import app.common.ArgumentChecks;
import org.json.JSONException;
import org.json.JSONObject;
import nullness.Nullable;

public final class IdentifierRequest implements JsonRequest {
    private final String identifier;

    private final String continueUri;
    @Nullable
    private final String tenantId;

    public IdentifierRequest(String identifier, @Nullable String tenantId) {
        // The emptiness check runs at construction, so a bad identifier fails here rather than
        // when the JSON is built.
        this.identifier = ArgumentChecks.checkNotEmpty(identifier);
        this.continueUri = "http://localhost";
        this.tenantId = tenantId;
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("identifier", this.identifier);
        json.put("continueUri", this.continueUri);
        String tenant = this.tenantId;
        // The tenantId key is left out entirely when no tenant was given, instead of being written
        // as null.
        if (tenant != null) {
            json.put("tenantId", tenant);
        }
        return json.toString();
    }
}
