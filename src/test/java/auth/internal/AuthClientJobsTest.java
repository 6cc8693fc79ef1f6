/*
 * Drives the auth API end to end, as an app would, against a local identity server process started
 * once for the class on port 18081. Each test gets a fresh FirebaseAuth on a newly named app with
 * app verification turned off. It runs real tasks and polls with waitFor, draining the main looper
 * so callbacks that finish tasks can run. control sends HTTP requests to the server's /control
 * endpoints. These change token lifetime, revoke an account, or read back the email codes, links
 * and SMS codes the server issued, so email and phone flows can be completed. errorCode reads the
 * code from a failure by casting it to AuthCredentialBase.
 */
package auth.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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

import auth.ActionCodeSettings;
import auth.AuthConstants;
import auth.AuthCredentialBase;
import auth.AuthException;
import auth.AuthRequestBase;
import auth.AuthResultData;
import auth.AuthSessionProvider;
import auth.EmailAuthCredential;
import auth.EmailAuthProvider;
import auth.EmailCredential;
import auth.InternalAuthException;
import auth.MultiFactorInfo;
import auth.OAuthCredential2;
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
 * tokens, sign-in and account calls, phone verification, email actions, second
 * factors; and the errors the server's answers map to.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthClientJobsTest {
    /**
     * Must name the same port that startServer passes to StandInProcess.start.
     */
    private static final String SERVER = "http://127.0.0.1:18081";
    private static StandInProcess server;
    /**
     * Shared counter: newAuth puts it in app names and email puts it in addresses.
     */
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
        // Turns off app verification so verifyPhoneNumber can run under Robolectric without a
        // device attestation step.
        auth.getFirebaseAuthSettings().setAppVerificationDisabledForTesting(true);
        return auth;
    }

    private static String email() {
        // The counter plus nanoTime keeps addresses unique across tests and across runs against
        // the same server, so createUser does not hit ERROR_EMAIL_ALREADY_IN_USE.
        return "user" + count + "-" + System.nanoTime() + "@example.test";
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls every 5 ms for up to 20 seconds and drains the looper on each pass so posted
        // completions can run; on timeout it returns false and the caller's assert fails.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(5)) {
            idle();
            if (done.getAsBoolean()) {
                // A second drain lets listeners posted by the step that finished run before the
                // caller checks user state.
                idle();
                return true;
            }
        }
        return false;
    }

    private static <T> T await(Task<T> task) throws Exception {
        assertTrue("task did not finish", waitFor(task::isComplete));
        if (!task.isSuccessful()) {
            // The task's own exception is kept as the cause, so the failure shows the server
            // error.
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
        // A failure that is not an AuthCredentialBase surfaces here as a ClassCastException.
        return ((AuthCredentialBase) failure(task)).getErrorCode();
    }

    private static ProviderUserBase current(FirebaseAuth auth) {
        return FirebaseAuth.getCurrentUserOf(auth);
    }

    /**
     * Sends method and optional JSON body to the control server and parses the reply as a JSON
     * object; getInputStream throws on an HTTP error status, so a rejected control call fails the
     * test.
     */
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

    /**
     * The reply carries the latest oobCode and link for the address, which the email tests read.
     */
    private static JSONObject oob(String email) throws Exception {
        return control("GET", "/control/oob?email=" + URLEncoder.encode(email, "UTF-8"), null);
    }

    /** Phone callbacks that keep what they are told. */
    private static final class Recorder extends PhoneAuthProvider.PhoneAuthCallbacks {
        /**
         * Holds events in the order received; j21 compares the whole list.
         */
        final List<String> events = new ArrayList<>();
        /**
         * Written in onCodeSent and polled in waitFor's lambda; volatile makes the write visible
         * whichever thread makes it.
         */
        volatile String verificationId;
        PhoneAuthProvider.ForceResendingToken token;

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
            this.token = token;
            events.add("sent");
        }

        @Override
        public void onCodeAutoRetrievalTimeOut(String verificationId) {
            // Records whether the timeout names the id given earlier to onCodeSent.
            events.add("timeout " + verificationId.equals(this.verificationId));
        }
    }

    /** Has a code sent to the number (or the second factor of the options) and returns it with the verification id. */
    private static PhoneAuthCredential verify(FirebaseAuth auth, PhoneAuthOptions.Builder options, String phone,
                                              Recorder callbacks) throws Exception {
        // The 30-second timeout is what j21 waits out with its 31-second idle.
        auth.verifyPhoneNumber(options.setTimeout(30L, TimeUnit.SECONDS).setCallbacks(callbacks).build());
        assertTrue("no code sent", waitFor(() -> callbacks.verificationId != null));
        // The server reports the code it issued for the number, so phone must match the number
        // being verified.
        String code = control("GET", "/control/sms?phone=" + URLEncoder.encode(phone, "UTF-8"), null).getString("code");
        return PhoneAuthProvider.getCredential(callbacks.verificationId, code);
    }

    @Test
    public void j18TokenIsCachedRefreshedWhenExpiredAndRefreshedAhead() throws Exception {
        FirebaseAuth auth = newAuth();
        await(auth.createUserWithEmailAndPassword(email(), "secret1"));
        ProviderUserBase user = current(auth);
        String first = user.getIdToken();
        // Passing false returns the cached token unchanged.
        assertEquals(first, await(user.reauthenticate(false)).getToken());
        // Tokens with no more than five minutes to live count as expired.
        control("POST", "/control", "{\"tokenLifetime\": 300}");
        try {
            String forced = await(user.reauthenticate(true)).getToken();
            assertNotEquals(first, forced);
            assertEquals(forced, current(auth).getIdToken());
            // With a 300-second lifetime a new token already counts as expired, so even an
            // unforced request fetches another.
            String refreshed = await(user.reauthenticate(false)).getToken();
            assertNotEquals(forced, refreshed);
            // getExpiration reads 300, the lifetime the server was given.
            assertEquals(300, TokenUtils.getExpiration(refreshed));

            // With a token listener, a token is refreshed five minutes before it expires: here in two seconds.
            control("POST", "/control", "{\"tokenLifetime\": 302}");
            String ahead = await(user.reauthenticate(true)).getToken();
            // A registered token callback is what turns on refresh ahead of expiry.
            auth.registerCallback(token -> { });
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue("no refresh ahead of expiry", waitFor(() -> !ahead.equals(current(auth).getIdToken())));
        } finally {
            // Restores hour-long tokens on the shared server so later tests do not see constant
            // refreshes.
            control("POST", "/control", "{\"tokenLifetime\": 3600}");
            auth.signOut();
        }
    }

    @Test
    public void j19SignInLinkUnlinkReauthenticateUpdateReloadDelete() throws Exception {
        FirebaseAuth auth = newAuth();
        String email = email();
        // An anonymous account gets an email and password linked; the account then signs in with them.
        ProviderUserBase anonymous = await(auth.signInAnonymously()).getUser();
        assertTrue(anonymous.isAnonymous());
        AuthSessionProvider linked = await(anonymous.linkWithCredential(EmailAuthProvider.getCredentialWithPassword(email, "secret1")));
        assertEquals(anonymous.getUid(), linked.getUser().getUid());
        assertTrue(current(auth).getProviderIds().contains("password"));
        // Linking the same email and password a second time is rejected.
        assertEquals("ERROR_PROVIDER_ALREADY_LINKED",
                errorCode(current(auth).linkWithCredential(EmailAuthProvider.getCredentialWithPassword(email, "secret1"))));
        auth.signOut();
        ProviderUserBase user = await(auth.signInWithEmailAndPassword(email, "secret1")).getUser();
        assertEquals(anonymous.getUid(), user.getUid());
        assertEquals(email, current(auth).getEmail());

        await(user.reauthenticateWithCredential(EmailAuthProvider.getCredentialWithPassword(email, "secret1")));
        await(user.updateProfileWithRequest(new UserProfileChangeRequest.Builder().setDisplayName("Ann").build()));
        assertEquals("Ann", current(auth).getDisplayName());
        String newEmail = "new-" + email;
        // From here the account signs in with newEmail, as the sign-in below shows.
        await(user.updatePhoneNumber(newEmail));
        await(user.updatePassword("secret2"));
        auth.signOut();
        user = await(auth.signInWithEmailAndPassword(newEmail, "secret2")).getUser();
        assertEquals(newEmail, user.getEmail());

        Recorder callbacks = new Recorder();
        PhoneAuthCredential phone = verify(auth, PhoneAuthOptions.newBuilder(auth).setPhoneNumber("+15551230019"),
                "+15551230019", callbacks);
        // Applying the verified phone credential sets the account's phone number.
        await(user.updateProfile(phone));
        assertEquals("+15551230019", current(auth).getPhoneNumber());
        await(user.sendEmailVerification());
        assertEquals("Ann", current(auth).getDisplayName());

        await(user.verifyBeforeUpdateEmail("password"));
        // After this call the password provider is gone, so signing in with the email fails as
        // user-not-found.
        assertFalse(current(auth).getProviderIds().contains("password"));
        assertEquals("ERROR_USER_NOT_FOUND", errorCode(auth.signInWithEmailAndPassword(newEmail, "secret2")));

        await(user.deleteUser());
        // Deleting the account also clears the current user.
        assertNull(current(auth));
        // The number now signs in to a new account (a new code: the first verification is still pending).
        PhoneAuthCredential again = verify(auth, PhoneAuthOptions.newBuilder(auth).setPhoneNumber("+15551230019")
                .setForceResendingToken(callbacks.token), "+15551230019", new Recorder());
        // The deleted account's number now creates a new uid.
        assertNotEquals(anonymous.getUid(), await(auth.signInWithCredential(again)).getUser().getUid());
    }

    @Test
    public void j21PhoneVerificationTellsCallbacksAndSignsIn() throws Exception {
        FirebaseAuth auth = newAuth();
        Recorder callbacks = new Recorder();
        PhoneAuthCredential credential = verify(auth, PhoneAuthOptions.newBuilder(auth).setPhoneNumber("+15551230021"),
                "+15551230021", callbacks);
        // A second request for the number while the first is pending hears of the same code.
        Recorder second = new Recorder();
        auth.verifyPhoneNumber(PhoneAuthOptions.newBuilder(auth).setPhoneNumber("+15551230021")
                .setTimeout(30L, TimeUnit.SECONDS).setCallbacks(second).build());
        assertTrue(waitFor(() -> second.verificationId != null));
        // The pending verification is shared, so both requests get the same id.
        assertEquals(callbacks.verificationId, second.verificationId);

        ProviderUserBase user = await(auth.signInWithCredential(credential)).getUser();
        assertEquals("+15551230021", user.getPhoneNumber());
        assertEquals(user.getUid(), current(auth).getUid());
        // Once the timeout is over, both hear that no code will be read automatically.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // The code was entered by hand, so neither recorder hears of completion or failure: only
        // sent, then a timeout for its own id.
        assertEquals(List.of("sent", "timeout true"), callbacks.events);
        assertEquals(List.of("sent", "timeout true"), second.events);
    }

    @Test
    public void j22PasswordResetActionCodesAndSignInLink() throws Exception {
        FirebaseAuth auth = newAuth();
        String email = email();
        await(auth.createUserWithEmailAndPassword(email, "secret1"));
        await(auth.sendPasswordResetEmail(email));
        String code = oob(email).getString("oobCode");
        assertEquals(email, await(auth.verifyPasswordResetCode(code)));
        AuthConstants info = await(auth.checkActionCode(code));
        assertEquals(AuthConstants.TYPE_NONE, info.getVersion());
        // For a reset code the info reports TYPE_NONE and gives the email under MODE_NONE.
        assertEquals(email, info.getLabel(AuthConstants.MODE_NONE));
        await(auth.confirmPasswordReset(code, "secret9"));
        // A used code is refused: it works only once.
        assertEquals("ERROR_INVALID_ACTION_CODE", errorCode(auth.confirmPasswordReset(code, "secret9")));
        auth.signOut();
        ProviderUserBase user = await(auth.signInWithEmailAndPassword(email, "secret9")).getUser();

        // Email verification: the code sent is applied, and the account reads as verified once reloaded.
        assertFalse(user.isEmailVerified());
        await(user.reload());
        String verifyCode = oob(email).getString("oobCode");
        // The newest code for the address is now the verification code, reported as TYPE_PRIMARY.
        assertEquals(AuthConstants.TYPE_PRIMARY, await(auth.checkActionCode(verifyCode)).getVersion());
        await(auth.applyActionCode(verifyCode));
        await(user.sendEmailVerification());
        assertTrue(current(auth).isEmailVerified());

        String linkEmail = email();
        await(auth.sendSignInLinkToEmail(linkEmail, ActionCodeSettings.newBuilder().setUrl("https://example.test/done")
                .setCanHandleCodeInApp(true).build()));
        String link = oob(linkEmail).getString("link");
        assertTrue(EmailAuthCredential.isSignInLink(link));
        auth.signOut();
        AuthSessionProvider result = await(auth.signInWithEmailLink(linkEmail, link));
        assertEquals(linkEmail, result.getUser().getEmail());
        // The link created the account, so its first sign-in reports a new user.
        assertTrue(result.getAdditionalUserInfo().isNewUser());
    }

    @Test
    public void j23EnrollSecondFactorSignInThroughResolverUnenroll() throws Exception {
        FirebaseAuth auth = newAuth();
        String email = email();
        String phone = "+15551230023";
        ProviderUserBase user = await(auth.createUserWithEmailAndPassword(email, "secret1")).getUser();
        // The session from the user's provider task is needed to enroll a second factor.
        AuthResultData session = await(user.getAuthProvider().getAuthResultTask());
        PhoneAuthCredential enrolled = verify(auth, PhoneAuthOptions.newBuilder(auth).setPhoneNumber(phone)
                .setMultiFactorSession(session), phone, new Recorder());
        // Enrolls the verified number as a factor named "Phone".
        await(user.getAuthProvider().reauthenticate(PhoneAuthProviderFactory.getProviderImpl(enrolled), "Phone"));
        List<MultiFactorInfo> factors = current(auth).getAuthProvider().getProviderList();
        assertEquals(1, factors.size());
        assertEquals("Phone", factors.get(0).getDisplayName());

        auth.signOut();
        // The password alone no longer signs in; the failure carries a resolver holding the hints
        // and session.
        ProviderCredential needed = (ProviderCredential) failure(auth.signInWithEmailAndPassword(email, "secret1"));
        assertEquals("ERROR_MULTI_FACTOR_AUTH_REQUIRED", needed.getErrorCode());
        AuthRequestBase resolver = needed.getCredential();
        MultiFactorInfo hint = resolver.getListeners().get(0);
        Recorder second = new Recorder();
        // The hint supplies the enrolled number, and a new resend token makes the server issue a
        // new code.
        PhoneAuthCredential secondFactor = verify(auth, PhoneAuthOptions.newBuilder(auth).setMultiFactorHint(hint)
                .setMultiFactorSession(resolver.getAuthResult()).setForceResendingToken(
                        PhoneAuthProvider.ForceResendingToken.createToken()), phone, second);
        // No user is current until the resolver gets the second factor.
        assertNull(current(auth));
        await(resolver.signInWithCredential(PhoneAuthProviderFactory.getProviderImpl(secondFactor)));
        assertEquals(user.getUid(), current(auth).getUid());

        await(current(auth).getAuthProvider().sendVerificationCode(hint));
        // This call removes the enrolled factor, so the list is empty and the password alone signs
        // in again.
        assertTrue(current(auth).getAuthProvider().getProviderList().isEmpty());
        auth.signOut();
        assertEquals(user.getUid(), await(auth.signInWithEmailAndPassword(email, "secret1")).getUser().getUid());
    }

    @Test
    public void serverErrorsMapToAuthExceptions() throws Exception {
        FirebaseAuth auth = newAuth();
        String email = email();
        ProviderUserBase user = await(auth.createUserWithEmailAndPassword(email, "secret1")).getUser();
        Task<AuthSessionProvider> taken = auth.createUserWithEmailAndPassword(email, "secret1");
        assertEquals("ERROR_EMAIL_ALREADY_IN_USE", errorCode(taken));
        assertTrue(taken.getException() instanceof EmailCredential);
        // A too-short password fails with the OAuthCredential2 type.
        assertTrue(failure(auth.createUserWithEmailAndPassword(email(), "short")) instanceof OAuthCredential2);

        Task<AuthSessionProvider> wrong = auth.signInWithEmailAndPassword(email, "secret2");
        assertEquals("ERROR_WRONG_PASSWORD", errorCode(wrong));
        assertTrue(wrong.getException() instanceof AuthException);
        Task<AuthSessionProvider> unknown = auth.signInWithEmailAndPassword(email(), "secret1");
        assertEquals("ERROR_USER_NOT_FOUND", errorCode(unknown));
        assertTrue(unknown.getException() instanceof InternalAuthException);

        // The server no longer takes the account's refresh token: the refresh fails and the user is signed out.
        control("POST", "/control", "{\"revoke\": \"" + user.getUid() + "\"}");
        // The forced refresh fails with the expired-token code, and the user is then signed out
        // asynchronously, hence the wait.
        assertEquals("ERROR_USER_TOKEN_EXPIRED", errorCode(user.reauthenticate(true)));
        assertTrue(waitFor(() -> current(auth) == null));
    }
}
