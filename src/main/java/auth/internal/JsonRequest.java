package auth.internal;

import org.json.JSONException;

/** A request body for the identity server. */
public interface JsonRequest {
    String toJson() throws JSONException;
}
