/*
 * Enqueues each request on the GoogleApiClient as a Request that pairs two lambdas. A Sender calls
 * the service, and a ResultFactory builds the result from the status and answer. Once connected,
 * doExecute sends the call with a Callbacks bound to that request. Whichever callback the service
 * fires casts its answer to the request's answer type and sets the result. If the call fails
 * before an answer comes, the factory gets a null answer, and every result type gives a null,
 * false, zero or empty value instead.
 */
package internal;

import android.content.Context;
import android.os.RemoteException;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import api.internal.ApiCallBase2;
import api2.GoogleApiClient;
import api2.PendingResult;
import api2.Result;
import app.safebrowsing.data.AttestationData;
import app.safebrowsing.data.HarmfulAppsData;
import app.safebrowsing.data.HarmfulAppsInfo;
import app.safebrowsing.data.SafeBrowsingApi;
import app.safebrowsing.data.SafeBrowsingApiHolder;
import app.safebrowsing.data.SafeBrowsingData;
import app.safebrowsing.data.StatusCodeHolder;

/**
 * The legacy calls of the safe-browsing API. Each is enqueued on the client, sent to the service
 * once connected, and completed with the result the service's callbacks carry.
 */
public final class SafeBrowsingRequests implements SafeBrowsingApi {

    @Override
    public PendingResult<ByteArrayResult> attest(GoogleApiClient client, byte[] nonce) {
        // Attests with no API key.
        return attest(client, nonce, null);
    }

    public static PendingResult<ByteArrayResult> attest(GoogleApiClient client, byte[] nonce, String apiKey) {
        return client.enqueue(new Request<ByteArrayResult, AttestationData>(client, AttestResult::new,
                (service, callbacks) -> service.attest(callbacks, nonce, apiKey)));
    }

    @Override
    public PendingResult<AttestationDataResult> getAttestationData(GoogleApiClient client) {
        // Passes false to the service to tell this call apart from getAttestationDataLegacy, which
        // passes true.
        return client.enqueue(new Request<AttestationDataResult, Boolean>(client, ValidResult::new,
                (service, callbacks) -> service.getAttestationData(callbacks, false)));
    }

    @Override
    public PendingResult<AttestationDataResult> getAttestationDataLegacy(GoogleApiClient client) {
        return client.enqueue(new Request<AttestationDataResult, Boolean>(client, ValidResult::new,
                (service, callbacks) -> service.getAttestationData(callbacks, true)));
    }

    @Override
    public PendingResult<ThreatListResult> getHarmfulAppsList(GoogleApiClient client) {
        return client.enqueue(new Request<ThreatListResult, HarmfulAppsInfo>(client, ThreatList::new,
                (service, callbacks) -> service.getHarmfulAppsList(callbacks)));
    }

    @Override
    public PendingResult<HarmfulAppsResult> lookupHarmfulApps(GoogleApiClient client, String url, String apiKey, int... threatTypes) {
        // Uses request type 3, the same one lookupThreatMatches uses.
        return lookupHarmfulApps(client, url, 3, apiKey, threatTypes);
    }

    public static PendingResult<HarmfulAppsResult> lookupHarmfulApps(GoogleApiClient client, String url, int requestType, String apiKey, int... threatTypes) {
        return client.enqueue(new Request<HarmfulAppsResult, SafeBrowsingData>(client, LookupResult::new,
                (service, callbacks) -> service.lookupHarmfulApps(callbacks, url, requestType, apiKey, threatTypes)));
    }

    @Override
    public PendingResult<HarmfulAppsResult> lookupThreatMatches(GoogleApiClient client, List<Integer> threatTypes, String url) {
        // Unboxes the list into an int array: [4, 5] becomes {4, 5}. A null element throws
        // NullPointerException here, before anything is enqueued.
        int[] types = new int[threatTypes.size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = threatTypes.get(i);
        }
        // No API key is sent for this kind of lookup.
        return lookupHarmfulApps(client, url, 3, null, types);
    }

    @Override
    public PendingResult<StringResult> lookupUrl(GoogleApiClient client, String url) {
        return client.enqueue(new Request<StringResult, String>(client, UrlResult::new,
                (service, callbacks) -> service.lookupUrl(callbacks, url)));
    }

    /** Reads the system's own switch for verifying apps (on unless turned off). */
    @Override
    public boolean isVerifyAppsEnabled(Context context) {
        // If the setting is absent the default 1 counts as on; any stored value other than 1
        // counts as off.
        return Settings.Global.getInt(context.getContentResolver(), "package_verifier_enable", 1) == 1;
    }

    /**
     * Carries out one request's call on the connected service, passing along the callbacks that
     * will receive the answer.
     */
    private interface Sender {
        void send(SafeBrowsingService service, SafeBrowsingCallbacks callbacks) throws RemoteException;
    }

    /**
     * Builds a request's result from the status and its answer; the answer is null when the call
     * failed or carried only a status.
     */
    private interface ResultFactory<R extends Result, V> {
        R create(Status status, V answer);
    }

    /** One call to the service; its callbacks turn the service's answer into the call's result. */
    private static final class Request<R extends Result, V> extends ApiCallBase2.ApiCall<R, SafeBrowsingServiceClient> {
        private final ResultFactory<R, V> factory;
        private final Sender sender;

        Request(GoogleApiClient client, ResultFactory<R, V> factory, Sender sender) {
            super(SafeBrowsingApiHolder.API, client);
            this.factory = factory;
            this.sender = sender;
        }

        @Override
        protected void doExecute(SafeBrowsingServiceClient client) throws RemoteException {
            // A new Callbacks is made for each execution, so its answer is set on this request
            // alone.
            sender.send(client.getService(), new Callbacks<>(this));
        }

        @Override
        protected R createFailedResult(Status status) {
            // Failure results carry no answer, which is why every result class checks for null.
            return factory.create(status, null);
        }
    }

    private static final class Callbacks<R extends Result, V> extends SafeBrowsingCallbacksStub {
        private final Request<R, V> request;

        Callbacks(Request<R, V> request) {
            this.request = request;
        }

        @SuppressWarnings("unchecked")
        private void answer(Status status, Object answer) {
            // The cast is unchecked because of erasure, so a callback of another kind than the
            // request expects reaches the factory without a cast error here.
            request.setResult(request.factory.create(status, (V) answer));
        }

        @Override
        public void onAttest(Status status, AttestationData data) {
            answer(status, data);
        }

        @Override
        public void onAttestationData(Status status, boolean valid) {
            // The boolean is boxed to match the Boolean answer type of the attestation-data
            // requests.
            answer(status, valid);
        }

        @Override
        public void onHarmfulAppsList(Status status, HarmfulAppsInfo info) {
            answer(status, info);
        }

        @Override
        public void onLookup(Status status, SafeBrowsingData data) {
            answer(status, data);
        }

        @Override
        public void onLookupUrl(Status status, String answer) {
            answer(status, answer);
        }

        @Override
        public void onStatus(Status status) {
            // A bare status yields a result with a null answer, read as the empty value of
            // whatever result the request builds.
            answer(status, null);
        }
    }

    /** A status with the answer that came with it (none on failure). */
    private abstract static class Answer<V> implements Result {
        private final Status status;
        final V answer;

        Answer(Status status, V answer) {
            this.status = status;
            this.answer = answer;
        }

        @Override
        public Status getStatus() {
            return status;
        }
    }

    /**
     * Exposes the attestation's JWS result as the value, null when there was no answer.
     */
    private static final class AttestResult extends Answer<AttestationData> implements ByteArrayResult {
        AttestResult(Status status, AttestationData answer) {
            super(status, answer);
        }

        @Override
        public String getValue() {
            return answer == null ? null : answer.getJwsResult();
        }
    }

    private static final class ValidResult extends Answer<Boolean> implements AttestationDataResult {
        ValidResult(Status status, Boolean answer) {
            super(status, answer);
        }

        @Override
        public boolean isValid() {
            // A missing answer counts as not valid.
            return answer != null && answer;
        }
    }

    private static final class ThreatList extends Answer<HarmfulAppsInfo> implements ThreatListResult {
        ThreatList(Status status, HarmfulAppsInfo answer) {
            super(status, answer);
        }

        @Override
        public int getCount() {
            // With no answer the count and the timestamp are both 0.
            return answer == null ? 0 : answer.count;
        }

        @Override
        public long getTimestamp() {
            return answer == null ? 0 : answer.timestamp;
        }

        @Override
        public List<HarmfulAppsData> getThreats() {
            // Arrays.asList gives a fixed-size list backed by the answer's array, so callers can't
            // add to it or remove from it.
            return answer == null || answer.harmfulApps == null ? Collections.emptyList() : Arrays.asList(answer.harmfulApps);
        }
    }

    /** A URL's lookup: its metadata lists the matches, as {"matches":[{"threat_type":"5"}]}. */
    private static final class LookupResult extends Answer<SafeBrowsingData> implements HarmfulAppsResult {
        LookupResult(Status status, SafeBrowsingData answer) {
            super(status, answer);
        }

        @Override
        public long getTimestamp() {
            // 0 when there was no answer.
            return answer == null ? 0 : answer.getLastUpdateTimeMs();
        }

        @Override
        public List<StatusCodeHolder> getThreats() {
            List<StatusCodeHolder> threats = new ArrayList<>();
            if (answer == null || answer.getMetadata() == null) {
                return threats;
            }
            try {
                // With the metadata {"matches":[{"threat_type":"5"}]} the loop adds one holder
                // with code 5; metadata without a matches array yields an empty list.
                JSONArray matches = new JSONObject(answer.getMetadata()).optJSONArray("matches");
                for (int i = 0; matches != null && i < matches.length(); i++) {
                    threats.add(new StatusCodeHolder(Integer.parseInt(matches.getJSONObject(i).getString("threat_type"))));
                }
            } catch (JSONException | NumberFormatException e) {
                // A bad entry or a non-numeric type empties the list, so callers get every match
                // or none.
                threats.clear();
            }
            return threats;
        }

        @Override
        public String getPackageName() {
            // Returns the raw metadata string, the same JSON that getThreats parses.
            return answer == null ? null : answer.getMetadata();
        }

        @Override
        public byte[] getState() {
            // Null when there was no answer.
            return answer == null ? null : answer.getState();
        }
    }

    private static final class UrlResult extends Answer<String> implements StringResult {
        UrlResult(Status status, String answer) {
            super(status, answer);
        }

        @Override
        public String getString() {
            // The looked-up string, or null when the call failed or came back with a status only.
            return answer;
        }
    }
}
