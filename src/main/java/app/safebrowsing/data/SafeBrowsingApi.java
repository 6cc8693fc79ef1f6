/*
 * Declares the safe browsing calls, each returning a PendingResult on a given client, together
 * with the result types they yield. The nested ResultClient classes extend ResultHolder2 and
 * forward their getters to getResult(), which is how SafeBrowsingClient exposes a finished call as
 * a Task value. Among the calls, only lookupThreatMatches is not marked deprecated.
 */
package app.safebrowsing.data;

import android.content.Context;

import java.util.List;

import api2.GoogleApiClient;
import api2.PendingResult;
import api2.Result;
import api2.ResultHolder2;
import keep.KeepClass;

@KeepClass
public interface SafeBrowsingApi {

    public static class AttestationDataResultClient extends ResultHolder2<AttestationDataResult> {
        /**
         * Reports the wrapped result's isValid flag.
         */
        public boolean getValue() {
            return getResult().isValid();
        }
    }

    public static class ByteArrayResultClient extends ResultHolder2<ByteArrayResult> {
        public String getValue() {
            return getResult().getValue();
        }
    }

    @KeepClass
    public static class HarmfulAppsResultClient extends ResultHolder2<HarmfulAppsResult> {
        /**
         * Returns the wrapped result's getState bytes under a different name.
         */
        public byte[] getState2() {
            return getResult().getState();
        }

        public long getTimestamp() {
            return getResult().getTimestamp();
        }

        public String getPackageName() {
            return getResult().getPackageName();
        }

        /**
         * Threats here are StatusCodeHolder codes, unlike in ThreatListResultClient, whose threats
         * are HarmfulAppsData records.
         */
        public List<StatusCodeHolder> getThreats() {
            return getResult().getThreats();
        }
    }

    public static class StringResultClient extends ResultHolder2<StringResult> {
        public String getValue() {
            return getResult().getString();
        }
    }

    public static class ThreatListResultClient extends ResultHolder2<ThreatListResult> {
        public int getCount() {
            return getResult().getCount();
        }

        public long getTimestamp() {
            return getResult().getTimestamp();
        }

        public List<HarmfulAppsData> getThreats() {
            return getResult().getThreats();
        }
    }

    @Deprecated
    public interface ByteArrayResult extends Result {
        String getValue();
    }

    @Deprecated
    @KeepClass
    public interface HarmfulAppsResult extends Result {
        long getTimestamp();

        List<StatusCodeHolder> getThreats();

        String getPackageName();

        byte[] getState();
    }

    @Deprecated
    public interface ThreatListResult extends Result {
        int getCount();

        long getTimestamp();

        List<HarmfulAppsData> getThreats();
    }

    @Deprecated
    PendingResult<ByteArrayResult> attest(GoogleApiClient googleApiClient, byte[] bArr);

    @Deprecated
    PendingResult<AttestationDataResult> getAttestationData(GoogleApiClient googleApiClient);

    @Deprecated
    PendingResult<AttestationDataResult> getAttestationDataLegacy(GoogleApiClient googleApiClient);

    @Deprecated
    PendingResult<ThreatListResult> getHarmfulAppsList(GoogleApiClient googleApiClient);

    /**
     * The trailing ints are variadic, so a call may pass none.
     */
    @Deprecated
    PendingResult<HarmfulAppsResult> lookupHarmfulApps(GoogleApiClient googleApiClient, String str, String str2, int... iArr);

    PendingResult<HarmfulAppsResult> lookupThreatMatches(GoogleApiClient googleApiClient, List<Integer> list, String str);

    @Deprecated
    PendingResult<StringResult> lookupUrl(GoogleApiClient googleApiClient, String str);

    @Deprecated
    boolean isVerifyAppsEnabled(Context context);

    @Deprecated
    public interface StringResult extends Result {
        String getString();
    }

    @Deprecated
    public interface AttestationDataResult extends Result {
        boolean isValid();
    }
}
