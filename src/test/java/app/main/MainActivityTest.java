/*
 * Drives the app's list screen and web screen through Robolectric against a content server on
 * loopback port 18080. The server runs as a separate process, and the tests steer it by posting
 * JSON to its /control path. Each test starts MainActivity from the package's launcher intent,
 * then waits with await while loads run on background threads. It then checks the list adapter,
 * the loading view, retry dialogs, and the intents the activities start. Started activities are
 * only recorded, so openFirstItem and the launch-info tests build ActiveActivity from the recorded
 * intent.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ptj.extra.ActiveActivity;
import com.ptj.extra.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.StandInProcess;

// The list screen and the web screen, started as the manifest's launcher starts them, against the content stand-in.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Shared by control and by the expected page URLs; its port must match the one the server is
     * started on.
     */
    private static final String BASE = "http://127.0.0.1:18080";
    private static StandInProcess contentServer;

    @BeforeClass
    public static void startContentServer() throws Exception {
        // Started once for the whole class, because each test only resets its state through
        // control.
        contentServer = StandInProcess.start("ContentServer", 18080);
    }

    @AfterClass
    public static void stopContentServer() throws Exception {
        contentServer.stop();
    }

    @Before
    public void resetContentServer() throws Exception {
        // Before every test, resets both control settings a test may change, fail and launch.
        control("{\"fail\": 0, \"launch\": null}");
    }

    // The list: the config, then the server's items in the list.
    @Test
    public void startShowsTheServersItems() {
        MainActivity activity = launch();
        // The server's item list has three entries, as the row assertions here and in loaded
        // expect.
        await(() -> activity.getMAdapterMy().getItemCount() == 3);
        assertEquals(View.GONE, activity.findViewById(R.id.loadingView).getVisibility());
        // Rows 0 and 2 are the first and last of the three items.
        assertEquals("Getting started", row(activity, 0).getText().toString());
        assertEquals("Device code", row(activity, 2).getText().toString());
    }

    // Refresh clears and reloads; it is ignored while the loading view shows.
    @Test
    public void refreshReloadsUnlessLoading() {
        MainActivity activity = loaded();
        // clickMenuItem returns true when the item is handled. Right after the click the adapter
        // is empty and the loading view shows, before the reload finishes.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_refresh));
        assertEquals(0, activity.getMAdapterMy().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loadingView).getVisibility());
        await(() -> activity.getMAdapterMy().getItemCount() == 3);

        // Forcing the loading view visible makes the next refresh do nothing, so the three items
        // stay.
        activity.findViewById(R.id.loadingView).setVisibility(View.VISIBLE);
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        assertEquals(3, activity.getMAdapterMy().getItemCount());
    }

    // A failed config load shows the retry dialog and Retry loads; a failed item load, then Cancel only closes.
    @Test
    public void failedLoadOffersRetry() throws Exception {
        // With fail at 1, the load at start fails and the Retry load succeeds, as the assertions
        // that follow show.
        control("{\"fail\": 1}");
        MainActivity activity = launch();
        // With null as previous, any showing dialog counts as the first one.
        AlertDialog first = awaitDialog(null);
        assertEquals(View.GONE, activity.findViewById(R.id.loadingView).getVisibility());
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dismiss from the button click take effect before
        // isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isShowing());
        await(() -> activity.getMAdapterMy().getItemCount() == 3);

        // Setting fail again makes the next load fail, here the one triggered by refresh.
        control("{\"fail\": 1}");
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        // Waits for a new dialog instance, so the first, already dismissed dialog can't satisfy
        // the wait.
        AlertDialog second = awaitDialog(first);
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.loadingView).getVisibility());
        // Cancel leaves the list empty and no load running.
        assertEquals(0, activity.getMAdapterMy().getItemCount());
    }

    // An item opens the web screen on top, titled, its page in a WebView with JavaScript and the bridge.
    @Test
    public void itemOpensWebScreen() {
        MainActivity main = loaded();
        // Clicking a row records a start intent instead of starting the activity, and main stays
        // alive underneath.
        ActiveActivity web = openFirstItem(main);
        assertFalse(main.isFinishing());
        assertEquals("Getting started", web.getTitle().toString());
        WebView webView = webView(web);
        // The item's page path is resolved against BASE.
        assertEquals(BASE + "/page/1", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(webView).getJavascriptInterface(ActiveActivity.BRIDGE_NAME) instanceof JsBridge);
        // Only checks that some JavaScript was evaluated on the page, not what it was.
        assertNotNull(shadowOf(webView).getLastEvaluatedJavascript());
    }

    // Launch info, jump: the launch URL opens outside the app and the list screen finishes.
    @Test
    public void launchInfoJumpOpensUrlOutside() throws Exception {
        // An absolute URL with jump set to true.
        control("{\"launch\": {\"jump\": true, \"url\": \"https://example.org/start\"}}");
        MainActivity activity = launch();
        await(activity::isFinishing);
        Intent outside = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.org/start", outside.getDataString());
        // A null component makes this an implicit intent, resolved outside the app rather than to
        // one of its activities.
        assertEquals(null, outside.getComponent());
    }

    // Launch info, no jump: the launch URL opens in the web screen as the new root.
    @Test
    public void launchInfoOpensWebScreenAsRoot() throws Exception {
        // A relative path; the app resolves it against BASE, as the loaded URL shows.
        control("{\"launch\": {\"jump\": false, \"url\": \"/page/2\"}}");
        MainActivity activity = launch();
        await(activity::isFinishing);
        ActiveActivity web = Robolectric.buildActivity(ActiveActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();
        // Opened from launch info, the web screen carries the app name as its title instead of an
        // item's name.
        assertEquals(activity.getString(R.string.app_name), web.getTitle().toString());
        assertEquals(BASE + "/page/2", shadowOf(webView(web)).getLastLoadedUrl());
        // The list screen finishes without ever loading items.
        assertEquals(0, activity.getMAdapterMy().getItemCount());
    }

    // The page's bridge calls reach the web screen: the device code, and a link opening another web screen.
    @Test
    public void pageBridgeReachesWebScreen() throws Exception {
        ActiveActivity web = openFirstItem(loaded());
        // The object the WebView exposes to the page under BRIDGE_NAME.
        JsBridge bridge = (JsBridge) shadowOf(webView(web)).getJavascriptInterface(ActiveActivity.BRIDGE_NAME);
        Context context = RuntimeEnvironment.getApplication();
        // onDeviceCode is expected to return the secure ANDROID_ID setting, so the value set here
        // must come back.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", bridge.onDeviceCode());

        // Called from a thread of its own, as a page calls the bridge off the main thread. After
        // join, await runs the main looper until the resulting start shows up.
        Thread javaBridge = new Thread(() -> bridge.onClickItem(BASE + "/page/3"));
        javaBridge.start();
        javaBridge.join();
        await(() -> shadowOf(web).peekNextStartedActivity() != null);
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(ActiveActivity.class.getName(), next.getComponent().getClassName());
        // A link on the same server opens another web screen, with the URL passed as the url
        // extra.
        assertEquals(BASE + "/page/3", next.getStringExtra("url"));

        // A link to another site opens outside the app, away from the bridge.
        Thread otherSite = new Thread(() -> bridge.onClickItem("https://example.org/other"));
        otherSite.start();
        otherSite.join();
        await(() -> shadowOf(web).peekNextStartedActivity() != null);
        Intent outside = shadowOf(web).getNextStartedActivity();
        // The outside link arrives as an ACTION_VIEW intent carrying the link as its data.
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://example.org/other", outside.getDataString());
    }

    private static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Takes the intent the package manager gives the launcher and checks that it points at
        // MainActivity. Only then does it build the activity through create, start and resume.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static MainActivity loaded() {
        MainActivity activity = launch();
        await(() -> activity.getMAdapterMy().getItemCount() == 3);
        return activity;
    }

    private static ActiveActivity openFirstItem(MainActivity main) {
        row(main, 0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActiveActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ActiveActivity.class, intent).setup().get();
    }

    private static TextView row(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Rows appear only after the RecyclerView lays them out, so this waits for the child at
        // that position. Each row is itself a TextView.
        await(() -> list.getChildCount() > position);
        return (TextView) list.getChildAt(position);
    }

    private static WebView webView(ActiveActivity activity) {
        // The WebView is expected as the first child of the window's content frame.
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static AlertDialog awaitDialog(AlertDialog previous) {
        // Both conditions are needed: a new dialog object, and one that is already showing.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != previous
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNotSame(previous, ShadowAlertDialog.getLatestAlertDialog());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    // Runs the main looper until the condition holds; the loads run on TaskExecutor's threads meanwhile.
    private static void await(BooleanSupplier condition) {
        // Twenty seconds of wall-clock time, since the loads run on real threads.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // Real sleeping lets the background threads make progress. The looper idle then
                // runs whatever they posted and advances the paused clock by 20 ms, so delayed
                // messages also run.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static void control(String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(BASE + "/control").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // The server answers a control request with 204 No Content; any other code fails the test.
        assertEquals(204, connection.getResponseCode());
        connection.disconnect();
    }
}
