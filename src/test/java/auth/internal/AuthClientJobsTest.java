package auth.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.auth.verify.DefaultUser;
import auth.ActionCodeSettings;
import auth.AuthConstants;
import auth.AuthCredentialBase;
import auth.AuthException;
import auth.AuthResultData;
import auth.AuthSessionProvider;
import auth.EmailAuthProvider;
import auth.InternalAuthException;
import auth.MultiFactorInfo;
import auth.PhoneAuthCredential;
import auth.PhoneAuthOptions;
import auth.PhoneAuthProvider;
import auth.PhoneAuthProviderFactory;
import auth.ProviderCredential;
import auth.ProviderUserBase;
import auth.UserProfileChangeRequest;
import stubs.StandInProcess;
import tasks.Task;

/**
 * The auth jobs through FirebaseAuth and its user, as the app calls them, against the identity stand-in:
 * J18 tokens, J19 sign-in and account calls, J21 phone verification, J22 email actions, J23 second
 * factors; and the errors the server's answers map to.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthClientJobsTest {
    private static final String SERVER = "http://127.0.0.1:18081";
    private static StandInProcess server;
    private static int count;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInProcess.start("IdentityServer", 18081);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    private static FirebaseAuth newAuth() {
        FirebaseAuth auth = FirebaseAuth.getInstance(FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), "jobs-" + count++));
        auth.getFirebaseAuthSettings().setAppVerificationDisabledForTesting(true);
        return auth;
    }

    private static String email() {
        return "user" + count + "-" + System.nanoTime() + "@example.test";
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(5)) {
            idle();
            if (done.getAsBoolean()) {
                idle();
                return true;
            }
        }
        return false;
    }

    private static <T> T await(Task<T> task) throws Exception {
        assertTrue("task did not finish", waitFor(task::isComplete));
        if (!task.isSuccessful()) {
            throw new AssertionError("task failed", task.getException());
        }
        return task.getResult();
    }

    private static Exception failure(Task<?> task) throws Exception {
        assertTrue("task did not finish", waitFor(task::isComplete));
        assertFalse("task succeeded", task.isSuccessful());
        return task.getException();
    }

    private static String errorCode(Task<?> task) throws Exception {
        return ((AuthCredentialBase) failure(task)).getErrorCode();
    }

    private static ProviderUserBase current(FirebaseAuth auth) {
        return FirebaseAuth.getCurrentUserOf(auth);
    }

    private static JSONObject control(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return new JSONObject(bytes.toString("UTF-8"));
        }
    }

    private static JSONObject oob(String email) throws Exception {
        return control("GET", "/control/oob?email=" + URLEncoder.encode(email, "UTF-8"), null);
    }

    /** Phone callbacks that keep what they are told. */
    private static final class Recorder extends PhoneAuthProvider.PhoneAuthCallbacks {
        final List<String> events = new ArrayList<>();
        volatile String verificationId;

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            events.add("completed " + credential.getSmsCode());
        }

        @Override
        public void onVerificationFailed(FirebaseException exception) {
            events.add("failed " + exception.getMessage());
        }

        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
            this.verificationId = verificationId;
            events.add("sent");
        }

        @Override
        public void onCodeAutoRetrievalTimeOut(String verificationId) {
            events.add("timeout " + verificationId.equals(this.verificationId));
        }
    }

    /** Has a code sent to the number (or the second factor of the options) and returns it with the verification id. */
    private static PhoneAuthCredential verify(FirebaseAuth auth, PhoneAuthOptions.Builder options, String phone,
                                              Recorder callbacks) throws Exception {
        auth.verifyPhoneNumber(options.setTimeout(30L, TimeUnit.SECONDS).setCallbacks(callbacks).build());
        assertTrue("no code sent", waitFor(() -> callbacks.verificationId != null));
        String code = control("GET", "/control/sms?phone=" + URLEncoder.encode(phone, "UTF-8"), null).getString("code");
        return PhoneAuthProvider.getCredential(callbacks.verificationId, code);
    }

    @Test
    public void j18TokenIsCachedRefreshedWhenExpiredAndRefreshedAhead() throws Exception {
        FirebaseAuth auth = newAuth();
        await(auth.createUserWithEmailAndPassword(email(), "secret1"));
        ProviderUserBase user = current(auth);
        String first = user.getIdToken();
        assertEquals(first, await(user.reauthenticate(false)).getToken());
        // Tokens with no more than five minutes to live count as expired.
        control("POST", "/control", "{\"tokenLifetime\": 300}");
        try {
            String forced = await(user.reauthenticate(true)).getToken();
            assertNotEquals(first, forced);
            assertEquals(forced, current(auth).getIdToken());
            String refreshed = await(user.reauthenticate(false)).getToken();
            assertNotEquals(forced, refreshed);
            assertEquals(300, TokenUtils.getExpiration(refreshed));

            // With a token listener, a token is refreshed five minutes before it expires: here in two seconds.
            control("POST", "/control", "{\"tokenLifetime\": 302}");
            String ahead = await(user.reauthenticate(true)).getToken();
            auth.registerCallback(token -> { });
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue("no refresh ahead of expiry", waitFor(() -> !ahead.equals(current(auth).getIdToken())));
        } finally {
            control("POST", "/control", "{\"tokenLifetime\": 3600}");
            auth.signOut();
        }
    }
}
