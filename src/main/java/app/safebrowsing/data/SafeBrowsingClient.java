/*
 * Task-based client for safe browsing. Each query gets a PendingResult from
 * SafeBrowsingApiHolder.API_IMPL or SafeBrowsingRequests on this instance's client, and
 * ApiCallHelper.callWithRequest pairs it with a fresh result wrapper whose getters read the
 * finished result. update and clear instead hand a write operation to doWrite.
 */
package app.safebrowsing.data;

import android.app.Activity;
import android.content.Context;

import annotation.NonNull;
import api.internal.ApiExceptionMapper;
import api2.Api;
import api2.GoogleApi;
import app.common.ApiCallHelper;
import internal.SafeBrowsingRequests;
import tasks.Task;

public class SafeBrowsingClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    /**
     * Both constructors use the same API, no options and an ApiExceptionMapper; one binds to an
     * Activity, the other to a Context.
     */
    public SafeBrowsingClient(@NonNull Activity activity) {
        super(activity, SafeBrowsingApiHolder.API, null, new ApiExceptionMapper());
    }

    public SafeBrowsingClient(@NonNull Context context) {
        super(context, SafeBrowsingApiHolder.API, null, new ApiExceptionMapper());
    }

    public Task<SafeBrowsingApi.AttestationDataResultClient> getAttestationData() {
        // A new wrapper is made for each call, so separate calls never share one holder.
        return ApiCallHelper.callWithRequest(SafeBrowsingApiHolder.API_IMPL.getAttestationData(getGoogleApiClient()), new SafeBrowsingApi.AttestationDataResultClient());
    }

    public Task<Void> update() {
        return doWrite(new StringValue(this));
    }

    public Task<SafeBrowsingApi.HarmfulAppsResultClient> lookupHarmfulApps(@NonNull String str, @NonNull String str2, int... iArr) {
        // A fixed 3 is passed between the two strings, and the ints are forwarded as given.
        return ApiCallHelper.callWithRequest(SafeBrowsingRequests.lookupHarmfulApps(getGoogleApiClient(), str, 3, str2, iArr), new SafeBrowsingApi.HarmfulAppsResultClient());
    }

    public Task<SafeBrowsingApi.ByteArrayResultClient> attest(@NonNull byte[] bArr, @NonNull String str) {
        return ApiCallHelper.callWithRequest(SafeBrowsingRequests.attest(getGoogleApiClient(), bArr, str), new SafeBrowsingApi.ByteArrayResultClient());
    }

    public Task<Void> clear() {
        return doWrite(new ServiceBroker(this));
    }

    public Task<SafeBrowsingApi.AttestationDataResultClient> getAttestationDataLegacy() {
        return ApiCallHelper.callWithRequest(SafeBrowsingApiHolder.API_IMPL.getAttestationDataLegacy(getGoogleApiClient()), new SafeBrowsingApi.AttestationDataResultClient());
    }

    public Task<SafeBrowsingApi.StringResultClient> lookupUrl(@NonNull String str) {
        return ApiCallHelper.callWithRequest(SafeBrowsingApiHolder.API_IMPL.lookupUrl(getGoogleApiClient(), str), new SafeBrowsingApi.StringResultClient());
    }

    public Task<SafeBrowsingApi.ThreatListResultClient> getHarmfulAppsList() {
        return ApiCallHelper.callWithRequest(SafeBrowsingApiHolder.API_IMPL.getHarmfulAppsList(getGoogleApiClient()), new SafeBrowsingApi.ThreatListResultClient());
    }
}
