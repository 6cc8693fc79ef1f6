/*
 * These tests run the measurement engine the way a real process start would. Each one clears the
 * static instance fields of the engine, the client and FirebaseAnalytics, installs the measurement
 * service class, and starts the host. The singletons are rebuilt through the normal start-up path,
 * not carried over from an earlier test. Work happens on background threads and the main looper,
 * so every check goes through await. await advances the looper and sleeps until a condition on the
 * service's recorded events, user properties, sessions or consent holds. One test restarts the
 * process part-way through, and one works on ConsentSettings alone with no engine at all.
 */
package app.measurement2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.main.MainActivity;
import app.measurement.AppMeasurement;
import measurementservice.MeasurementServiceStandIn;
import playservices.AdvertisingIdStandIn;
import playservices.PlayServicesStandIn;
import stubs.AndroidHost;
import stubs.StandInProcess;

// The measurement engine started with the process, reached by the app and the measurement client, and the service
// stand-in that receives what it sends.
@RunWith(RobolectricTestRunner.class)
public class MeasurementEngineTest {
    /**
     * This is Robolectric's application. The engine stores it as its context, and the same object
     * is used for every prefs file and package-manager lookup.
     */
    private Application app;
    /**
     * Whatever the engine sends is recorded here. It is null after startProcessWithoutService
     * until a test installs the service again.
     */
    private MeasurementServiceStandIn service;

    // The engine, the client and FirebaseAnalytics are process-wide singletons; each test starts its own process.
    private static Field instance(Class<?> type) throws Exception {
        // getDeclaredField finds the field whatever its access, and setAccessible lets get and set
        // work on it. The class must declare a static field named exactly "instance".
        Field instance = type.getDeclaredField("instance");
        instance.setAccessible(true);
        return instance;
    }

    private static void resetSingletons() throws Exception {
        for (Class<?> type : new Class<?>[]{AppMeasurementImpl.class, AppMeasurement.class, FirebaseAnalytics.class}) {
            // A null receiver works because the field is static. Each of the three classes is
            // cleared so the next start builds new objects.
            instance(type).set(null, null);
        }
    }

    @Before
    public void startProcess() throws Exception {
        // The singletons are cleared first, so this also works when a test calls it a second time
        // to restart. The service is installed before the host starts, so it is already there when
        // start-up binds to it.
        resetSingletons();
        app = RuntimeEnvironment.getApplication();
        service = MeasurementServiceStandIn.install(app);
        AndroidHost.start(app);
    }

    private void startProcessWithoutService() throws Exception {
        resetSingletons();
        service = null;
        Intent bind = new Intent("com.google.android.gms.measurement.START")
                .setComponent(new ComponentName(app, MeasurementServiceStandIn.COMPONENT));
        // A null binder is registered for the measurement START intent, so binding to the service
        // component gives no service object.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), null);
        AndroidHost.start(app);
    }

    @After
    public void endProcess() throws Exception {
        resetSingletons();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Each pass advances the main looper by 20 ms of scheduled time and then sleeps 20 ms of
        // real time, so background threads can also make progress. After 15 s of real time it
        // fails with an AssertionError.
        for (long end = System.currentTimeMillis() + 15_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private MeasurementServiceStandIn.Event event(String name) {
        // The scan follows arrival order and returns the first event with that name. It returns
        // null when none has come in yet, and callers' await conditions rely on that.
        for (MeasurementServiceStandIn.Event event : service.events) {
            if (name.equals(event.name)) return event;
        }
        return null;
    }

    private ActivityController<MainActivity> launch() {
        // This resolves the package's launcher intent. setup() then takes MainActivity through
        // create, start, resume and visible.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup();
    }

    @Test
    public void processStartCreatesTheEngineThroughTheProvider() throws Exception {
        AppMeasurementImpl engine = (AppMeasurementImpl) instance(AppMeasurementImpl.class).get(null);
        assertSame(app, engine.getContext());
        // The service counts sessions. Anything above zero shows that the engine bound to it and
        // opened one during start-up.
        await(() -> service.sessions.get() > 0);
        assertEquals("G1", service.consent);
    }

    @Test
    public void listScreenViewReachesTheServiceWithItsScreenName() throws Exception {
        // The content process is stopped in finally, so a timed-out await does not leave it
        // running.
        StandInProcess content = StandInProcess.start("ContentServer", 18080);
        try {
            launch();
            await(() -> event("screen_view") != null);
        } finally {
            content.stop();
        }
        String aid = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        MeasurementServiceStandIn.Event view = event("screen_view");
        // The screen_view event carries the device's ANDROID_ID as its screen name, and it is
        // logged with origin "app".
        assertEquals(aid, view.params.getString("screen_name"));
        assertEquals("app", view.origin);
    }

    @Test
    public void clientCallsReachTheService() throws Exception {
        // The client as the app's FirebaseAnalytics makes it.
        FirebaseAnalytics.getInstance(app);
        AppMeasurement client = AppMeasurement.getInstance(app, null, null, null, null);
        Bundle params = new Bundle();
        params.putLong("count", 3L);
        client.logEvent("app", "level_up", params);
        client.setUserPropertyValue("app", "favorite", "tea", false);
        Bundle consent = new Bundle();
        consent.putString("analytics_storage", "granted");
        consent.putString("ad_storage", "denied");
        client.setConsent(consent);
        // The event and the user property arrive separately, so the test waits for both before
        // reading either.
        await(() -> event("level_up") != null && "tea".equals(service.userProperties.get("favorite")));
        assertEquals(3L, event("level_up").params.getLong("count"));

        String id = client.getAppInstanceId();
        assertNotNull(id);
        // The consent string the service holds changes from its start-up value to "G101" after
        // this setConsent call.
        await(() -> "G101".equals(service.consent));

        client.resetAnalyticsData();
        // After the reset, the service holds no events and no user properties, and the client
        // gives a different app instance id.
        await(() -> service.userProperties.isEmpty() && service.events.isEmpty());
        assertNotEquals(id, client.getAppInstanceId());
    }

    @Test
    public void sessionScreensAndBackgroundAreTracked() throws Exception {
        ActivityController<MainActivity> screen = launch();
        // Exactly one session is expected for a single launch.
        await(() -> service.sessions.get() == 1 && event("_vs") != null);
        assertEquals("MainActivity", event("_vs").params.getString("_sc"));
        assertTrue(service.screens.contains("MainActivity"));

        screen.pause().stop();
        // Stopping the activity starts scheduled work. Advancing the main looper 3 s lets it run
        // before the test waits for the "_ab" event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> event("_ab") != null);
        assertEquals("MainActivity", event("_ab").params.getString("_sc"));
    }

    @Test
    public void eventsWaitForTheServiceAndStopWhenMeasurementIsDisabled() throws Exception {
        // The service is not there when the engine first binds; it is bound again when there is something to send.
        startProcessWithoutService();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
        // The service is absent here, so this event cannot be delivered. The sleep and the idle
        // give the engine time to try, and then the service is installed.
        analytics.logEvent("first", new Bundle());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        service = MeasurementServiceStandIn.install(app);
        analytics.logEvent("second", new Bundle());
        await(() -> event("second") != null);
        // "first" was logged while nothing could receive it, yet it reaches the service before
        // "second". This shows it was held and sent in the order it was logged.
        assertTrue(service.eventNames().indexOf("first") < service.eventNames().indexOf("second"));

        AppMeasurement client = AppMeasurement.getInstance(app, null, null, null, null);
        client.setMeasurementEnabled(false);
        analytics.logEvent("third", new Bundle());
        client.setMeasurementEnabled(true);
        analytics.logEvent("fourth", new Bundle());
        await(() -> event("fourth") != null);
        // Events arrive in logging order, so waiting for "fourth" is enough to know "third" would
        // have arrived by now if it had been sent.
        assertEquals(null, event("third"));
    }

    @Test
    public void deferredDeepLinkIsAskedWithTheAdvertisingIdOnFirstStart() throws Exception {
        // The process @Before started has asked for the advertising id, finding no Play services, before they come in.
        await(() -> shadowOf(app).getAllStartedServices().stream()
                .anyMatch(bind -> AdvertisingIdStandIn.START_ACTION.equals(bind.getAction())));
        PlayServicesStandIn.install(app);
        AdvertisingIdStandIn.install(app);
        SharedPreferences stored = app.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0);
        StandInProcess links = StandInProcess.start("DeepLinkServer", 18082);
        try {
            startProcess();
            AppMeasurementImpl engine = (AppMeasurementImpl) instance(AppMeasurementImpl.class).get(null);
            // The restart builds a new engine, now with Play services present. The test waits
            // until its deep-link retrieval flag is set, so the checks below look at a finished
            // attempt.
            await(() -> service.sessions.get() > 0 && engine.getPrefs().deepLinkRetrievalComplete.get());
        } finally {
            links.stop();
        }
        // The first server offers no link, so no "_cmp" event is logged and nothing is stored
        // under "deeplink".
        assertNull(event("_cmp"));
        assertFalse(stored.contains("deeplink"));

        // Installed again, with a link waiting (a browser on the device opens it).
        String link = "https://example.com/offer";
        // A ResolveInfo is registered so a VIEW intent for the link resolves. The measurement
        // prefs are cleared so the next start takes the first-start path again.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), new ResolveInfo());
        app.getSharedPreferences("com.google.android.gms.measurement.prefs", 0).edit().clear().commit();
        links = StandInProcess.start("DeepLinkServer", 18082, link);
        try {
            startProcess();
            await(() -> event("_cmp") != null && stored.contains("deeplink"));
        } finally {
            links.stop();
        }
        // The campaign event from the deferred link carries "_cis" = "ddp", and the link is stored
        // in the deferred-deep-link prefs.
        assertEquals("ddp", event("_cmp").params.getString("_cis"));
        assertEquals(link, stored.getString("deeplink", null));
    }

    @Test
    public void consentSettingsKeepTheirOrderAndMerge() {
        ConsentSettings stored = ConsentSettings.parse("G111");
        // A valid string parses and serializes back to itself. An unparsable one gives DEFAULT.
        assertEquals("G111", stored.serialize());
        assertEquals(ConsentSettings.DEFAULT, ConsentSettings.parse("bad"));
        Bundle denyAnalytics = new Bundle();
        denyAnalytics.putString("analytics_storage", "denied");
        ConsentSettings update = ConsentSettings.fromBundle(denyAnalytics);
        assertEquals("G1-0", update.serialize());
        // Merging fills the "-" in "G1-0" from "G111" at the same position, which gives "G110".
        assertEquals("G110", update.mergeWith(stored).serialize());
        assertTrue(update.requiresReset(stored));
        // With these arguments, -20 has priority over -10, but 30 does not.
        assertTrue(ConsentSettings.hasPriority(-20, -10));
        assertTrue(!ConsentSettings.hasPriority(30, -10));
        denyAnalytics.putString("ad_storage", "maybe");
        // The first value that is not a valid consent value is returned. Here that is "maybe".
        assertEquals("maybe", ConsentSettings.findInvalidValue(denyAnalytics));
    }
}
