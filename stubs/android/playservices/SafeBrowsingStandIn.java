/*
 * Answers the safe-browsing binder calls from the fixed threat map given at registration, not from
 * Google's servers and lists. Lookups and the harmful-apps scan find only exact keys of that map.
 * Update and clear only set or zero a timestamp, with nothing fetched or dropped.
 */
package playservices;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Base64;

import com.google.android.gms.common.api.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import api.FeatureInfo;
import app.safebrowsing.data.AttestationData;
import app.safebrowsing.data.HarmfulAppsData;
import app.safebrowsing.data.HarmfulAppsInfo;
import app.safebrowsing.data.SafeBrowsingData;
import app.support.BaseBinder;
import internal.SafeBrowsingCallbacks;
import internal.SafeBrowsingService;
import internal.SafeBrowsingServiceClient;

/**
 * Stands in for the safe-browsing service of Google Play services, the binder behind
 * com.google.android.gms.safetynet.service.START. register() adds it to PlayServicesStandIn with a
 * threat list (URLs and package names, each with its threat type) and the features to report. A URL
 * lookup answers the list's matches for that URL; the harmful-apps list is the installed packages
 * that the list names, found by scanning the package manager; attest signs a statement of the
 * request's nonce and the calling package with the stand-in's own key; update and clear set and
 * drop the lists' update time.
 */
public final class SafeBrowsingStandIn extends BaseBinder implements SafeBrowsingService {
    private final Context context;
    private final Map<String, Integer> threats;
    private final byte[] key = new byte[32];
    private int attestations;
    private long listsUpdatedMs;

    private SafeBrowsingStandIn(Context context, Map<String, Integer> threats) {
        super(SafeBrowsingServiceClient.DESCRIPTOR);
        this.context = context.getApplicationContext();
        this.threats = new LinkedHashMap<>(threats);
        new SecureRandom().nextBytes(key);
    }

    /** Registers the service with the Play-services stand-in, which must be installed already. */
    public static SafeBrowsingStandIn register(Context context, Map<String, Integer> threats, FeatureInfo... features) {
        SafeBrowsingStandIn service = new SafeBrowsingStandIn(context, threats);
        PlayServicesStandIn.register(context, SafeBrowsingServiceClient.START_ACTION, service, features);
        return service;
    }

    @Override
    public void attest(SafeBrowsingCallbacks callbacks, byte[] nonce, String apiKey) throws RemoteException {
        String caller = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        try {
            // The statement carries no ctsProfileMatch or basicIntegrity verdicts, unlike the
            // payload of a real SafetyNet attestation.
            JSONObject statement = new JSONObject()
                    .put("nonce", Base64.encodeToString(nonce, Base64.NO_WRAP))
                    .put("timestampMs", System.currentTimeMillis())
                    .put("apkPackageName", caller)
                    .put("apkCertificateDigestSha256", certificateDigests(caller));
            // This stub signs with HS256 under a random key made per instance. A real attestation
            // is an RS256 JWS with a certificate chain from Google, so this token cannot pass
            // verification against Google's certificates.
            String signed = base64Url("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                    + "." + base64Url(statement.toString().getBytes(StandardCharsets.UTF_8));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            String jws = signed + "." + base64Url(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)));
            attestations++;
            callbacks.onAttest(Status.RESULT_SUCCESS, new AttestationData(jws));
        } catch (JSONException | GeneralSecurityException | PackageManager.NameNotFoundException e) {
            answerFailure(callbacks, e);
        }
    }

    @Override
    public void getAttestationData(SafeBrowsingCallbacks callbacks, boolean legacy) throws RemoteException {
        callbacks.onAttestationData(Status.RESULT_SUCCESS, attestations > 0);
    }

    @Override
    public void getHarmfulAppsList(SafeBrowsingCallbacks callbacks) throws RemoteException {
        List<HarmfulAppsData> found = new ArrayList<>();
        try {
            for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
                Integer category = threats.get(info.packageName);
                if (category != null) {
                    found.add(new HarmfulAppsData(hex(sha256(info.packageName.getBytes(StandardCharsets.UTF_8))),
                            apkDigest(info), category));
                }
            }
            callbacks.onHarmfulAppsList(Status.RESULT_SUCCESS, new HarmfulAppsInfo(System.currentTimeMillis(),
                    found.toArray(new HarmfulAppsData[0]), found.size(), true));
        } catch (GeneralSecurityException e) {
            answerFailure(callbacks, e);
        }
    }

    @Override
    public void lookupHarmfulApps(SafeBrowsingCallbacks callbacks, String url, int requestType, String apiKey, int[] threatTypes) throws RemoteException {
        try {
            callbacks.onLookup(Status.RESULT_SUCCESS, new SafeBrowsingData(matches(url, threatTypes), null, null, listsUpdatedMs, null));
        } catch (JSONException e) {
            answerFailure(callbacks, e);
        }
    }

    @Override
    public void lookupUrl(SafeBrowsingCallbacks callbacks, String url) throws RemoteException {
        try {
            callbacks.onLookupUrl(Status.RESULT_SUCCESS, matches(url, null));
        } catch (JSONException e) {
            answerFailure(callbacks, e);
        }
    }

    @Override
    public void update(SafeBrowsingCallbacks callbacks) throws RemoteException {
        listsUpdatedMs = System.currentTimeMillis();
        callbacks.onStatus(Status.RESULT_SUCCESS);
    }

    @Override
    public void clear(SafeBrowsingCallbacks callbacks) throws RemoteException {
        listsUpdatedMs = 0;
        callbacks.onStatus(Status.RESULT_SUCCESS);
    }

    /** The list's match for the URL, when its threat type is one asked for (or none were asked). */
    private String matches(String url, int[] threatTypes) throws JSONException {
        JSONArray matches = new JSONArray();
        Integer type = threats.get(url);
        boolean asked = threatTypes == null || threatTypes.length == 0;
        for (int i = 0; !asked && i < threatTypes.length; i++) {
            asked = type != null && threatTypes[i] == type;
        }
        if (type != null && asked) {
            matches.put(new JSONObject().put("threat_type", String.valueOf(type)));
        }
        return new JSONObject().put("matches", matches).toString();
    }

    private JSONArray certificateDigests(String packageName) throws GeneralSecurityException, PackageManager.NameNotFoundException {
        JSONArray digests = new JSONArray();
        Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        for (int i = 0; signatures != null && i < signatures.length; i++) {
            digests.put(Base64.encodeToString(sha256(signatures[i].toByteArray()), Base64.NO_WRAP));
        }
        return digests;
    }

    /** The digest of the package's APK, when the package manager names a file that can be read. */
    private static byte[] apkDigest(PackageInfo info) throws GeneralSecurityException {
        String path = info.applicationInfo == null ? null : info.applicationInfo.sourceDir;
        try {
            return path == null ? null : sha256(Files.readAllBytes(new File(path).toPath()));
        } catch (IOException e) {
            return null;
        }
    }

    private static void answerFailure(SafeBrowsingCallbacks callbacks, Exception e) throws RemoteException {
        callbacks.onStatus(new Status(8, e.toString()));
    }

    private static byte[] sha256(byte[] bytes) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").digest(bytes);
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    private static String base64Url(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
