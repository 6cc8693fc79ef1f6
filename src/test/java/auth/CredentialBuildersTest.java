/*
 * Checks that each credential builder gives the expected provider id and sign-in method, that its
 * credential survives being written to and read back from an Android Parcel, and that it maps to a
 * sign-in request. All parcel checks go through roundTrip. It writes the value, rewinds, and reads
 * it back through the runtime class's public static CREATOR field. It then asserts that reading
 * used up exactly the bytes written. Robolectric supplies Parcel and Uri so this runs on the JVM.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.auth.verify.CredentialResolver;
import auth.internal.VerifyAssertionRequest;

/** Each provider builds its credential, which survives a parcel and maps to its sign-in request. */
@RunWith(RobolectricTestRunner.class)
public class CredentialBuildersTest {

    /**
     * The query carries apiKey, oobCode and mode=signIn, and "signIn" appears only in the mode
     * value, so the email test can make a non-sign-in link by replacing that one word.
     */
    private static final String SIGN_IN_LINK =
            "https://example.test/__/auth/action?apiKey=key&oobCode=code&mode=signIn&continueUrl=x";

    /**
     * Reflection returns CREATOR as Object, so the cast is unchecked; it only holds when the
     * runtime class's creator builds instances of that same type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Parcelable> T roundTrip(T value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end; without this rewind createFromParcel would start
        // past the data.
        parcel.setDataPosition(0);
        try {
            // getField also finds a public CREATOR inherited from a superclass, so a subclass
            // without its own creator would read back as its parent; the assertSame on classes in
            // the IdP test catches that.
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) value.getClass().getField("CREATOR").get(null);
            T read = creator.createFromParcel(parcel);
            // Equal size and position mean the reader consumed exactly what writeToParcel wrote; a
            // field written but not read, or read twice, fails here.
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            return read;
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible CREATOR becomes a test failure instead of a checked
            // exception.
            throw new AssertionError(e);
        } finally {
            // Recycling in finally returns the parcel to the pool even when the size assertion
            // fails.
            parcel.recycle();
        }
    }

    /** Every IdP builder gives its provider's credential, which the resolver turns into a request. */
    @Test
    public void idpBuildersGiveCredentialsOfTheirProvider() {
        // credentials and providers are parallel arrays: entry i of one goes with entry i of the
        // other, so a new provider must be added to both at the same index.
        AuthCredential[] credentials = {
                FacebookAuthProvider.getCredential("fb-token"),
                GithubAuthProvider.getCredential("gh-token"),
                TwitterProvider.credential("tw-token", "tw-secret"),
                PlayGamesProvider.credential("server-code"),
        };
        String[] providers = {"facebook.com", "github.com", "twitter.com", "playgames.google.com"};
        for (int i = 0; i < credentials.length; i++) {
            AuthCredential credential = credentials[i];
            assertEquals(providers[i], credential.getProviderId());
            assertEquals(providers[i], credential.getSignInMethod());
            AuthCredential read = roundTrip(credential);
            assertSame(credential.getClass(), read.getClass());
            assertEquals(providers[i], read.copy().getProviderId());
            // The resolved request is parceled too, so resolution must produce a Parcelable.
            roundTrip(CredentialResolver.resolveCredential(read, "tenant"));
        }
        // An empty token, an empty secret, and an email-password credential resolved with a null
        // tenant are each refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> GithubAuthProvider.getCredential(""));
        assertThrows(IllegalArgumentException.class, () -> TwitterProvider.credential("token", ""));
        assertThrows(IllegalArgumentException.class,
                () -> CredentialResolver.resolveCredential(EmailAuthProvider.getCredentialWithPassword("a@b.test", "pw"), null));
    }

    /** Google and generic OAuth credentials, read back through their creators, still resolve. */
    @Test
    public void oauthCredentialsResolveAfterParcel() {
        PhoneAuthCredential2 google = roundTrip(new PhoneAuthCredential2("id-token", null));
        assertEquals("google.com", google.getProviderId());
        assertEquals("id-token", google.getIdToken());
        OAuthCredential oauth = roundTrip(new OAuthCredential("oidc.test", "id", "access", null, null, "secret", null));
        assertEquals("oidc.test", oauth.getSignInMethod());
        assertEquals("secret", oauth.getSecret());
        VerifyAssertionRequest assertion = new VerifyAssertionRequest(null, "a", "oidc.test", null, null, null, null, null, null);
        OAuthCredential withAssertion = roundTrip(new OAuthCredential("oidc.test", null, null, assertion, null, null, null));
        // A credential made from an assertion signs in with that assertion.
        assertSame(OAuthCredential.toVerifyRequest(withAssertion, "t"), OAuthCredential.toVerifyRequest(withAssertion, null));
        // Without an assertion each call builds a new request, so two calls with the same
        // arguments give distinct objects.
        assertNotSame(OAuthCredential.toVerifyRequest(oauth, "t"), OAuthCredential.toVerifyRequest(oauth, "t"));
    }

    /** Email credentials use a password or a sign-in link; a link that is no sign-in link is refused. */
    @Test
    public void emailBuilderTakesPasswordOrSignInLink() {
        EmailAuthCredential password = (EmailAuthCredential) EmailAuthProvider.getCredentialWithPassword("a@b.test", "secret");
        assertEquals("password", password.getSignInMethod());
        assertFalse(password.hasSignInLink());

        EmailAuthCredential link = roundTrip((EmailAuthCredential) EmailAuthProvider.getCredentialWithEmailLink("a@b.test", SIGN_IN_LINK));
        assertEquals("emailLink", link.getSignInMethod());
        assertEquals(SIGN_IN_LINK, link.getSignInLink());
        // A link credential keeps "password" as its provider id while its sign-in method is
        // "emailLink".
        assertEquals("password", link.getProviderId());

        // The link may also arrive wrapped in another link's "link" parameter.
        assertTrue(EmailAuthCredential.isSignInLink("https://app.test/open?link=" + android.net.Uri.encode(SIGN_IN_LINK)));
        assertFalse(EmailAuthCredential.isSignInLink(SIGN_IN_LINK.replace("signIn", "resetPassword")));
        assertFalse(EmailAuthCredential.isSignInLink("mailto:a@b.test"));
        // This link has mode=signIn but no apiKey or oobCode parameters, and it is refused.
        assertThrows(IllegalArgumentException.class,
                () -> EmailAuthProvider.getCredentialWithEmailLink("a@b.test", "https://example.test/?mode=signIn"));
        assertThrows(IllegalArgumentException.class, () -> EmailAuthProvider.getCredentialWithPassword("a@b.test", ""));
    }

    /** Phone credentials come from a verification id and code, or a temporary proof. */
    @Test
    public void phoneBuilderTakesCodeOrTemporaryProof() {
        PhoneAuthCredential fromCode = roundTrip(PhoneAuthProvider.getCredential("verification-id", "123456"));
        assertEquals("phone", fromCode.getProviderId());
        assertEquals("verification-id", fromCode.getSessionInfo());
        assertEquals("123456", fromCode.getSmsCode());
        // A credential built from an id and a code starts with auto-create on.
        assertTrue(fromCode.isAutoCreate());

        PhoneAuthCredential fromProof = roundTrip(PhoneAuthCredential.fromTemporaryProof("+15550100", "proof"));
        assertEquals("+15550100", fromProof.getPhoneNumber());
        assertEquals("proof", fromProof.getTemporaryProof());
        assertNull(fromProof.getSmsCode());
        // copy() is declared with a wider return type, hence the cast; clearing auto-create on the
        // copy turns it off.
        assertFalse(((PhoneAuthCredential) fromProof.copy()).clearAutoCreate(true).isAutoCreate());

        assertThrows(IllegalArgumentException.class, () -> PhoneAuthProvider.getCredential("verification-id", ""));
        // A token created with no arguments must still parcel back as exactly ForceResendingToken.
        PhoneAuthProvider.ForceResendingToken token = roundTrip(PhoneAuthProvider.ForceResendingToken.createToken());
        assertSame(PhoneAuthProvider.ForceResendingToken.class, token.getClass());
    }
}
