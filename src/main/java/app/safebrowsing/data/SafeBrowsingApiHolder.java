package app.safebrowsing.data;

import api2.Api;
import internal.SafeBrowsingRequests;
import internal.SafeBrowsingServiceClient;

/**
 * The safe-browsing API: its client is a SafeBrowsingServiceClient, its legacy calls are
 * SafeBrowsingRequests.
 */
public final class SafeBrowsingApiHolder {
    public static final Api.ClientKey<SafeBrowsingServiceClient> CLIENT_KEY = new Api.ClientKey<>();
    @SuppressWarnings("unchecked")
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("SafeBrowsing.API", new SafeBrowsingClientFactory(), CLIENT_KEY);
    public static final SafeBrowsingApi API_IMPL = new SafeBrowsingRequests();

    private SafeBrowsingApiHolder() {
    }
}
