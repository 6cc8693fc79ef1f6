/*
 * An exception that carries one ConnectionResult per API key. A lookup for an API outside the
 * request fails a precondition, and the message summarizes every result.
 */
package api2;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Map;

import api.ConnectionResult;
import api.internal.ApiKey;
import app.common.Preconditions;

/**
 * Some of the APIs asked about are not available; holds the connection result of each.
 */
public class AvailabilityException extends Exception {
    private final ArrayMap<ApiKey<?>, ConnectionResult> results;

    public AvailabilityException(ArrayMap<ApiKey<?>, ConnectionResult> results) {
        this.results = results;
    }

    public ConnectionResult getConnectionResult(ClientKeyed<? extends Api.ApiOptions> api) {
        ApiKey<? extends Api.ApiOptions> key = api.getApiKey();
        ConnectionResult result = results.get(key);
        Preconditions.checkArgumentWithMessage(result != null,
                "The given API (" + key.getApiName() + ") was not part of the availability request.");
        return result;
    }

    public Map<ApiKey<?>, ConnectionResult> getResults() {
        return results;
    }

    @Override
    public String getMessage() {
        ArrayList<String> parts = new ArrayList<>();
        // Starts true and stays true only while every result fails. With results A: success and B:
        // failure it ends false, and the message begins "Some of the queried APIs are
        // unavailable." An empty map leaves it true.
        boolean allFailed = true;
        for (Map.Entry<ApiKey<?>, ConnectionResult> entry : results.entrySet()) {
            allFailed &= !entry.getValue().isSuccess();
            parts.add(entry.getKey().getApiName() + ": " + entry.getValue());
        }
        return (allFailed ? "None of the queried APIs are available. " : "Some of the queried APIs are unavailable. ")
                + TextUtils.join("; ", parts);
    }
}
