/*
 * These tests call SafeBrowsingClient against the Play services and safe-browsing service classes.
 * A threat map is registered first, and the client's URL lookup, harmful-app lookup and list,
 * attestation and update calls are checked against it. Each Task is driven to completion by
 * waitFor, which alternates advancing the main looper with short sleeps. The second test skips the
 * client and sends a callback transaction by hand. It checks that the harmful-apps answer reads
 * back field by field, and that its count is kept only when its flag says so.
 */
package app.safebrowsing.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Parcel;
import android.util.Base64;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import api2.MissingFeatureException;
import app.support.ParcelHelper;
import internal.SafeBrowsingCallbacksStub;
import playservices.PlayServicesStandIn;
import playservices.SafeBrowsingStandIn;
import tasks.Task;

/** The safe-browsing client's calls go through GoogleApi to the Play-services stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SafeBrowsingClientTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static <T> Task<T> waitFor(Task<T> task) throws InterruptedException {
        // The loop stops when the task completes or after 10 s of real time. The task is returned
        // either way, so a timeout shows up as a failed assertion on its result.
        for (long end = System.currentTimeMillis() + 10_000; !task.isComplete() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return task;
    }

    @Test
    public void callsCompleteWithTheStandInsAnswersAndListCallsNeedTheFeature() throws Exception {
        // Play services must be installed before any client call, or the calls have nothing to
        // reach.
        PlayServicesStandIn.install(context);
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.dropper";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        shadowOf(context.getPackageManager()).installPackage(installed);
        Map<String, Integer> threats = new HashMap<>();
        threats.put("http://phish.test/login", StatusCodeHolder.CODE_5);
        threats.put("com.example.dropper", StatusCodeHolder.CODE_4);
        // This package is registered as harmful but never installed, so the installed-apps list
        // must leave it out. That is why the count below is 1.
        threats.put("com.example.not.installed", StatusCodeHolder.CODE_4);
        SafeBrowsingStandIn.register(context, threats);
        SafeBrowsingClient client = new SafeBrowsingClient(context);

        Task<SafeBrowsingApi.StringResultClient> url = waitFor(client.lookupUrl("http://phish.test/login"));
        // A registered URL comes back as JSON with one match whose threat_type is "5". An
        // unregistered URL gives an empty matches array.
        assertEquals("{\"matches\":[{\"threat_type\":\"5\"}]}", url.getResult().getValue());
        assertEquals("{\"matches\":[]}", waitFor(client.lookupUrl("http://fine.test/")).getResult().getValue());

        SafeBrowsingApi.HarmfulAppsResultClient asked = waitFor(client.lookupHarmfulApps("http://phish.test/login", "key", 4, 5)).getResult();
        assertEquals(1, asked.getThreats().size());
        assertEquals(StatusCodeHolder.CODE_5, asked.getThreats().get(0).getCode());
        // The registered URL shows up in the 4, 5 lookup with its CODE_5 code, but the lookup with
        // only 4 returns no threats for it.
        assertTrue(waitFor(client.lookupHarmfulApps("http://phish.test/login", "key", 4)).getResult().getThreats().isEmpty());

        SafeBrowsingApi.ThreatListResultClient apps = waitFor(client.getHarmfulAppsList()).getResult();
        assertEquals(1, apps.getCount());
        assertTrue(apps.getTimestamp() > 0);
        HarmfulAppsData app = apps.getThreats().get(0);
        assertEquals(StatusCodeHolder.CODE_4, app.appCategory);
        StringBuilder hash = new StringBuilder();
        // The expected value is the SHA-256 of the package name as lowercase hex, two digits per
        // byte.
        for (byte b : MessageDigest.getInstance("SHA-256").digest("com.example.dropper".getBytes("UTF-8"))) {
            hash.append(String.format("%02x", b));
        }
        assertEquals(hash.toString(), app.sha256HashOfPackageName);

        byte[] nonce = "a nonce of sixteen+".getBytes("UTF-8");
        String jws = waitFor(client.attest(nonce, "key")).getResult().getValue();
        // The statement is the middle of the three dot-separated JWS parts. It is URL-safe Base64
        // JSON, while the nonce inside it is plain Base64.
        JSONObject statement = new JSONObject(new String(Base64.decode(jws.split("\\.")[1], Base64.URL_SAFE), "UTF-8"));
        assertArrayEquals(nonce, Base64.decode(statement.getString("nonce"), Base64.DEFAULT));
        assertEquals(context.getPackageName(), statement.getString("apkPackageName"));
        assertTrue(waitFor(client.getAttestationData()).getResult().getValue());

        Task<Void> update = waitFor(client.update());
        // update fails with MissingFeatureException instead of completing, so the result is read
        // from getException.
        assertTrue(update.getException() instanceof MissingFeatureException);
    }

    /** An answer that crosses a process boundary reads back field by field, count kept only with its flag. */
    @Test
    public void harmfulAppsAnswerReadsBackFromItsTransaction() throws Exception {
        // A one-element array lets the anonymous callback hand its argument back to the test.
        HarmfulAppsInfo[] received = new HarmfulAppsInfo[1];
        SafeBrowsingCallbacksStub callbacks = new SafeBrowsingCallbacksStub() {
            @Override
            public void onHarmfulAppsList(Status status, HarmfulAppsInfo info) {
                received[0] = info;
            }
        };
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The interface token must come first, followed by the Status and then the info, in the
        // order the stub reads them for this call.
        data.writeInterfaceToken(SafeBrowsingCallbacksStub.DESCRIPTOR);
        ParcelHelper.writeTypedObject(data, Status.RESULT_SUCCESS);
        HarmfulAppsData app = new HarmfulAppsData("ab12", new byte[] {1, 2, 3}, 4);
        // The info is written with count 9 but the flag false, so the count is not expected to
        // survive the transaction.
        ParcelHelper.writeTypedObject(data, new HarmfulAppsInfo(77L, new HarmfulAppsData[] {app}, 9, false));
        data.setDataPosition(0);

        // transact returns true once code 3 is dispatched to onHarmfulAppsList.
        assertTrue(callbacks.transact(3, data, reply, 0));
        assertEquals(77L, received[0].timestamp);
        // The count was written as 9 with its flag off, and it reads back as -1.
        assertEquals(-1, received[0].count);
        assertEquals("ab12", received[0].harmfulApps[0].sha256HashOfPackageName);
        assertArrayEquals(new byte[] {1, 2, 3}, received[0].harmfulApps[0].sha256HashOfAppBinary);
        assertEquals(4, received[0].harmfulApps[0].appCategory);
        data.recycle();
        reply.recycle();
    }
}
