package api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.FeatureInfo;
import api.internal.RemoteCallMethod;
import app.common.service.CommonApi;
import app.common.service.CommonCallbacksAdapter;
import app.common.service.CommonService;
import app.common.service.CommonServiceClient;
import playservices.PlayServicesStandIn;
import tasks.Task;

/** A GoogleApi call goes through ApiManager to the Play-services stand-in and completes its Task. */
@RunWith(RobolectricTestRunner.class)
public class GoogleApiTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Asks the common service for its status; the call needs the given feature version. */
    private static RemoteCallMethod<CommonServiceClient, Integer> statusCall(long featureVersion) {
        // The remote call casts the client's service to CommonService and registers an adapter
        // whose onResult completes the call's result, so the task ends only when the service calls
        // back.
        return RemoteCallMethod.<CommonServiceClient, Integer>newBuilder()
                .setRemoteCall((client, result) -> ((CommonService) client.getService()).registerCallbacks(new CommonCallbacksAdapter() {
                    @Override
                    public void onResult(int code) throws RemoteException {
                        result.setResult(code);
                    }
                }))
                .setFeatures(new FeatureInfo("common", featureVersion))
                .setAutoResolve(false)
                .build();
    }

    /**
     * The wait is bounded at 10 s and returns the task even if it is still incomplete; the
     * assertions then fail on it.
     */
    private static <T> Task<T> waitFor(Task<T> task) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !task.isComplete() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return task;
    }

    @Test
    public void callCompletesItsTaskAndAMissingFeatureFailsIt() throws Exception {
        PlayServicesStandIn.install(context);
        GoogleApi<Api.ApiOptions.NoOptions> api =
                new GoogleApi<>(context, CommonApi.API, null, GoogleApi.Settings.DEFAULT_SETTINGS);

        // doWrite and toTask both produce a Task for the call, so both submission paths are
        // exercised.
        Task<Integer> done = waitFor(api.doWrite(statusCall(1)));
        assertTrue(done.isSuccessful());
        assertEquals(Integer.valueOf(0), done.getResult());

        Task<Integer> missing = waitFor(api.toTask(statusCall(2)));
        assertTrue(missing.getException() instanceof MissingFeatureException);
        assertEquals("Missing FeatureInfo{name=common, version=2}", missing.getException().getMessage());
    }
}
