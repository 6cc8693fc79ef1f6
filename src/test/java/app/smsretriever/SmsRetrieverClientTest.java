/*
 * These tests drive the SMS Retriever and SMS code autofill clients through the Play services
 * classes and check how their Tasks finish. Both retriever starts must succeed, and the service
 * counts them. Autofill succeeds only for this app's own package name. The permission check
 * returns 0. The phone-number hint fails with a ResolvableException that carries a status code and
 * a pending intent.
 */
package app.smsretriever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import api2.ResolvableException;
import playservices.PlayServicesStandIn;
import playservices.SmsRetrieverStandIn;
import tasks.Task;

/** The SMS Retriever and SMS code autofill clients go through Play services and complete their Tasks. */
@RunWith(RobolectricTestRunner.class)
public class SmsRetrieverClientTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Polls until the task completes or 10 s have passed. It returns the task either way, so a
     * timeout surfaces as a failed assertion.
     */
    private static <T> Task<T> waitFor(Task<T> task) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !task.isComplete() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return task;
    }

    @Test
    public void startAndConsentCompleteThroughPlayServices() throws Exception {
        PlayServicesStandIn.install(context);
        SmsRetrieverStandIn service = SmsRetrieverStandIn.install(context);
        SmsRetrieverClient client = new SmsRetrieverClient(context);

        assertTrue(waitFor(client.startSmsRetriever()).isSuccessful());
        assertTrue(waitFor(client.startSmsUserConsent(null)).isSuccessful());
        // The service counts each start it receives, so the retriever start and the user-consent
        // start add up to 2.
        assertEquals(2, service.started);

        SmsCodeAutofillClient autofill = new SmsCodeAutofillClient(context);
        assertTrue(waitFor(autofill.startSmsCodeAutofill(context.getPackageName())).getResult());
        // The own package name gives true, and any other package gives false.
        assertFalse(waitFor(autofill.startSmsCodeAutofill("com.other.app")).getResult());
        assertEquals(Integer.valueOf(0), waitFor(autofill.checkAutofillPermission()).getResult());
        Task<Void> hint = waitFor(autofill.getPhoneNumberHint());
        // The hint fails with a ResolvableException with status 6 and a pending intent, so the
        // caller can resolve it.
        assertEquals(6, ((ResolvableException) hint.getException()).getStatusCode());
        assertNotNull(((ResolvableException) hint.getException()).getPendingIntent());
    }
}
