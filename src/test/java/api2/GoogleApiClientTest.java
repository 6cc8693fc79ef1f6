package api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ConnectionResult;
import app.common.service.CommonApi;
import playservices.PlayServicesStandIn;

/** The legacy GoogleApiClient connects to the stand-in, runs an enqueued call and disconnects. */
@RunWith(RobolectricTestRunner.class)
public class GoogleApiClientTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new test instance for each test method, so each test starts with an empty
     * events list.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * The loop advances the Robolectric main looper by 10 ms of its clock and also sleeps 10 ms of
     * real time, so main-thread callbacks and background threads can both progress. It stops after
     * 10 s and returns without failing; the assertions that follow catch a timeout.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /**
     * Registers both callbacks and the failure listener before build, so every connection outcome
     * becomes a string in events.
     */
    private GoogleApiClient build() {
        return new GoogleApiClient.Builder(context)
                .addApi(CommonApi.API)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectionHint) {
                        events.add("connected");
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        events.add("suspended " + cause);
                    }
                })
                .addConnectionFailedListener(result -> events.add("failed " + result.getErrorCode()))
                .build();
    }

    @Test
    public void connectsRunsAnEnqueuedCallAndDisconnects() throws Exception {
        PlayServicesStandIn.install(context);
        GoogleApiClient client = build();
        // Enqueued before connecting, the call waits for the connection.
        PendingResult<Status> pending = CommonApi.API_IMPL.requestStatus(client);
        List<Status> statuses = new ArrayList<>();
        // The callback only appends each delivered Status; the wait below ends once the first one
        // arrives.
        pending.setResultCallback(statuses::add);

        client.connect();
        // The wait covers the connection, the delivery of onConnected, and then the queued call.
        waitUntil(() -> !statuses.isEmpty());
        assertTrue(client.isConnected());
        assertEquals(List.of("connected"), events);
        assertTrue(statuses.get(0).isSuccess());

        client.disconnect();
        assertFalse(client.isConnected());
    }

    @Test
    public void connectionFailsWithoutPlayServices() throws Exception {
        GoogleApiClient client = build();
        client.connect();
        waitUntil(() -> !events.isEmpty());
        // Only one failure event is expected, with no connected or suspended entry before it.
        assertEquals(List.of("failed " + 9), events);
        assertFalse(client.isConnected());
    }
}
