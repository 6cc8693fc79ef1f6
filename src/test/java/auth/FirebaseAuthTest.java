/*
 * Checks that FirebaseAuth keeps one instance per app, and how sign-in results, token refreshes
 * and failure statuses change the current user and notify the state, id-token and internal token
 * listeners. newApp gives each test its own uniquely named app, so no auth state carries over
 * between tests. jwt builds unsigned tokens whose payload carries the claims under test. user
 * builds a DefaultUser whose first info is the firebase entry, followed by any linked providers.
 * Listener notifications reach the main looper, so every count is checked only after idle drains
 * it.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.util.Base64;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.auth.verify.DefaultUser;
import app.auth.verify.DefaultUserInfo;
import app.auth.verify.FirebaseAuthInstance;
import app.auth.verify.SignInResult;
import auth.internal.TokenResponse;
import tasks.Task;

/** One auth instance per app, its current user, and the listeners told of sign-in, token changes and sign-out. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseAuthTest {
    /**
     * Static and never reset, so app names stay unique for the whole JVM;
     * FirebaseApp.initializeApp rejects a name that is already in use.
     */
    private static int appCount;

    private static FirebaseApp newApp() {
        return FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), "auth-test-" + appCount++);
    }

    static String jwt(String payload) {
        // URL-safe, unpadded, unwrapped Base64 gives the JWT segment form with no '=' or line
        // breaks; the header and ".sig" are fixed, and the tests vary only the payload.
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        return Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                + Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), flags) + ".sig";
    }

    private static DefaultUser user(FirebaseApp app, String uid, DefaultUserInfo... providers) {
        List<DefaultUserInfo> infos = new ArrayList<>();
        // The firebase entry holds the uid and sets email-verified to true; getProviderIds leaves
        // it out, as the linked user's single "google.com" shows.
        infos.add(new DefaultUserInfo(uid, "firebase", "ann@example.test", null, "Ann", null, true, null));
        infos.addAll(Arrays.asList(providers));
        return new DefaultUser(app, infos);
    }

    private static void idle() {
        // Runs the tasks due now on the main looper; delayed tasks need idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void oneInstancePerApp() {
        FirebaseApp app = newApp();
        FirebaseAuth auth = FirebaseAuth.getInstance(app);
        assertTrue(auth instanceof FirebaseAuthInstance);
        // Looking the app up again by name yields the same app object and therefore the same auth
        // instance.
        assertSame(auth, FirebaseAuth.getInstance(FirebaseApp.getInstance(app.getName())));
        assertNotSame(auth, FirebaseAuth.getInstance(newApp()));
    }

    @Test
    public void listenersAreToldOfSignInTokenChangeAndSignOut() {
        FirebaseApp app = newApp();
        FirebaseAuth auth = FirebaseAuth.getInstance(app);
        int[] stateCalls = new int[1];
        int[] tokenCalls = new int[1];
        List<String> internalTokens = new ArrayList<>();
        auth.addAuthStateListener(a -> stateCalls[0]++);
        auth.addIdTokenListener(a -> tokenCalls[0]++);
        auth.registerCallback(token -> internalTokens.add(token.getToken()));
        // Each public listener gets one call when registered, once the looper drains, so both
        // counts start at 1 before any sign-in.
        idle();
        assertEquals(1, stateCalls[0]);
        assertEquals(1, tokenCalls[0]);
        // With no user, getAdvice is null; after sign-in it returns the uid.
        assertNull(auth.getAdvice());

        // A sign-in result makes the user current.
        DefaultUser user = user(app, "uid-1");
        String firstToken = jwt("{\"sub\":\"uid-1\",\"firebase\":{\"sign_in_provider\":\"password\"}}");
        // Installing a new user bumps both the state and the token counts from 1 to 2.
        new SignInCallbackImpl(auth).onResult(new TokenResponse(firstToken, "refresh", 3600L, "Bearer"), user);
        idle();
        assertSame(user, FirebaseAuth.getCurrentUserOf(auth));
        assertEquals("uid-1", auth.getAdvice());
        assertEquals(2, stateCalls[0]);
        assertEquals(2, tokenCalls[0]);
        // The internal callback made no call on registration: its list holds only the sign-in
        // token.
        assertEquals(Collections.singletonList(firstToken), internalTokens);

        // The cached token is given while it is valid.
        Task<AuthRequestHolder> token = auth.requestAttestation(false);
        // Passing false returns the cached token; its sign-in provider comes from the payload's
        // firebase.sign_in_provider claim.
        assertEquals(firstToken, token.getResult().getToken());
        assertEquals("password", token.getResult().getSignInProvider());

        // A new token for the same account tells only the token listeners.
        String secondToken = jwt("{\"sub\":\"uid-1\"}");
        // Another DefaultUser object with the same uid passes its new token to the existing
        // current user, which stays in place, so only the token count rises (2 to 3).
        new ReauthCallback(auth).onResult(new TokenResponse(secondToken, "refresh", 3600L, "Bearer"), user(app, "uid-1"));
        idle();
        assertSame(user, FirebaseAuth.getCurrentUserOf(auth));
        assertEquals(secondToken, user.getIdToken());
        assertEquals(2, stateCalls[0]);
        assertEquals(3, tokenCalls[0]);

        // A user call's result for another account leaves the current user alone.
        new ReauthCallback(auth).onResult(new TokenResponse(jwt("{}"), "r", 3600L, "Bearer"), user(app, "uid-2"));
        idle();
        assertSame(user, FirebaseAuth.getCurrentUserOf(auth));
        // The result for uid-2 changes nothing, so the token count stays at 3.
        assertEquals(3, tokenCalls[0]);

        // Statuses other than the user-gone ones keep the user; "user not found" signs out.
        new ReauthStatusCallback(auth).onStatus(new Status(17020));
        assertSame(user, FirebaseAuth.getCurrentUserOf(auth));
        // The second status clears the user: state becomes 3, token becomes 4, and the internal
        // callback receives null.
        new ReauthStatusCallback(auth).onStatus(new Status(17011));
        idle();
        assertNull(FirebaseAuth.getCurrentUserOf(auth));
        assertEquals(3, stateCalls[0]);
        assertEquals(4, tokenCalls[0]);
        assertEquals(Arrays.asList(firstToken, null), internalTokens);
        // Without a user the token request fails.
        assertFalse(auth.requestAttestation(false).isSuccessful());
    }

    /** The user reads anonymity and tenant from its token, and its profile survives a parcel. */
    @Test
    public void userReadsTokenClaimsAndKeepsProfileThroughParcel() {
        FirebaseApp app = newApp();
        DefaultUser anonymous = user(app, "uid-a");
        // sign_in_provider "anonymous" makes the user anonymous, and firebase.tenant becomes its
        // tenant id.
        String token = jwt("{\"firebase\":{\"sign_in_provider\":\"anonymous\",\"tenant\":\"tenant-1\"}}");
        anonymous.setMetadata(new TokenResponse(token, "refresh", 3600L, "Bearer"));
        assertTrue(anonymous.isAnonymous());
        assertTrue(anonymous.isEmailVerified());
        assertEquals("tenant-1", anonymous.getTenantId());
        assertEquals(token, anonymous.getIdToken());

        DefaultUserInfo google = new DefaultUserInfo("g-1", "google.com", null, "https://photo.test/a.png", "Ann G",
                "+15550100", false, "{\"name\":\"Ann\"}");
        DefaultUser custom = user(app, "uid-c");
        custom.setMetadata(new TokenResponse(jwt("{\"firebase\":{\"sign_in_provider\":\"custom\"}}"), "r", 3600L, "Bearer"));
        assertFalse(custom.isAnonymous());
        // A token without a tenant claim leaves the tenant id null.
        assertNull(custom.getTenantId());
        DefaultUser linked = user(app, "uid-l", google);
        // A linked google.com provider with no "anonymous" claim reads as not anonymous.
        assertFalse(linked.isAnonymous());
        assertEquals(Collections.singletonList("google.com"), linked.getProviderIds());

        Parcel parcel = Parcel.obtain();
        google.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DefaultUserInfo read = DefaultUserInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("+15550100", read.getPhoneNumber());
        // The photo is given as a string and read back as a parsed Uri.
        assertEquals(Uri.parse("https://photo.test/a.png"), read.getPhotoUrl());

        SignInResult result = new SignInResult(linked);
        assertSame(linked, result.getUser());
        assertEquals("google.com", result.getAdditionalUserInfo().getProviderId());
        // The additional user info takes its provider from the linked info and parses that info's
        // raw JSON into the profile map.
        assertEquals("Ann", result.getAdditionalUserInfo().getProfile().get("name"));
    }
}
