/*
 * Maps each RpcChannel call to one JSON POST against an identity-server path and hands the parsed
 * answer back through an AuthCallback. The endpoint methods differ only in the path and a Parser
 * lambda; post does the shared work of serialising the request, opening the connection, sending
 * headers and body, reading the answer and choosing onSuccess or onError. The constructor fixes
 * the base URL, key, client config, executor and optional locale header once, and every call
 * shares them. sendEmailLinkRequest alone makes no request: it stores a version in the shared
 * config and reports success on the executor.
 */
package auth.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ptj.extra.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.common.Preconditions;

/**
 * The identity server's REST calls over HttpURLConnection: each request's JSON is POSTed to its
 * path under the server's base URL (the identity_base_url setting) with the app's API key; the
 * answer is parsed and given to the callback, or the server's error message is. Calls run on a
 * background thread; callbacks are told there.
 */
public final class AuthRequestContext extends RpcChannel {
    /**
     * Used for both the connect timeout and the read timeout, each counted on its own, so one call
     * can wait longer than this in total.
     */
    private static final int TIMEOUT_MILLIS = 60000;
    /**
     * Kept without a trailing slash, because every path starts with "/" and is appended directly.
     */
    private final String baseUrl;
    private final String apiKey;
    private final ClientConfig config;
    private final Executor executor;
    @Nullable
    private final String localeHeader;

    public AuthRequestContext(Context context, String apiKey, ClientConfig config, @Nullable String baseUrl,
                              @Nullable Executor executor, @Nullable String localeHeader) {
        // The checked key goes on every request URL as the key query parameter.
        this.apiKey = Preconditions.checkNotEmpty(apiKey);
        this.config = Preconditions.checkNotNull(config);
        // A null baseUrl falls back to the identity_base_url string resource.
        String base = baseUrl != null ? baseUrl : context.getString(R.string.identity_base_url);
        // Only one trailing slash is removed: a base ending in "/" would otherwise give
        // "//v1/token" once a path is appended.
        this.baseUrl = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
        // With no executor given, a cached pool is made; every request and every callback then
        // runs on its threads.
        this.executor = executor != null ? executor : Executors.newCachedThreadPool();
        // May be null, in which case no locale header is sent.
        this.localeHeader = localeHeader;
    }

    /**
     * Turns a 2xx answer body into the callback's result type; either checked exception becomes an
     * INTERNAL_ERROR callback instead of escaping the task.
     */
    private interface Parser<T> {
        T parse(String body) throws AuthParseException, JSONException;
    }

    /**
     * Outcomes: request JSON that cannot be built, or a 2xx body that cannot be parsed, gives
     * "INTERNAL_ERROR: ..."; an I/O failure gives "NETWORK_ERROR: ..."; any other status gives the
     * server's message; only a parsed 2xx answer reaches onSuccess.
     */
    private <T> void post(String path, JsonRequest request, Parser<T> parser, AuthCallback<T> callback) {
        // The whole exchange runs on the executor, so the caller's thread never blocks on the
        // network and callbacks arrive on an executor thread.
        executor.execute(() -> {
            String body;
            try {
                // Serialised inside the task, so a failure here is reported through the callback
                // rather than thrown to the caller.
                body = request.toJson();
            } catch (JSONException e) {
                callback.onError("INTERNAL_ERROR: " + e.getMessage());
                return;
            }
            // Stays null until the connection is opened, so the finally block only disconnects a
            // connection that exists.
            HttpURLConnection connection = null;
            try {
                // The key is URL-encoded; this URLEncoder overload declares
                // UnsupportedEncodingException, an IOException, so it lands in the NETWORK_ERROR
                // branch along with a malformed URL.
                URL url = new URL(baseUrl + path + "?key=" + URLEncoder.encode(apiKey, "UTF-8"));
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(TIMEOUT_MILLIS);
                connection.setReadTimeout(TIMEOUT_MILLIS);
                connection.setRequestMethod("POST");
                // Must be set before getOutputStream, or the body cannot be written.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                connection.setRequestProperty("X-Client-Version", config.getClientVersion());
                if (localeHeader != null) {
                    connection.setRequestProperty("X-Firebase-Locale", localeHeader);
                }
                // Closing the stream here finishes the body before the status is read below.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                // Sends the request if it has not gone yet and blocks until the status line is
                // read.
                int code = connection.getResponseCode();
                // Statuses below 400 read the normal stream, 400 and above read the error stream,
                // which can be null; read turns null into "". A 3xx body is thus read from the
                // normal stream but still handled as an error below.
                String answer = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
                // Only 2xx answers are parsed; 3xx, 4xx and 5xx all go to errorMessage.
                if (code >= 200 && code < 300) {
                    T result;
                    try {
                        result = parser.parse(answer);
                    } catch (AuthParseException | JSONException e) {
                        callback.onError("INTERNAL_ERROR: " + e.getMessage());
                        return;
                    }
                    callback.onSuccess(result);
                } else {
                    // errorMessage returns null when the body lacks the error.message shape, so
                    // onError can be called with null.
                    callback.onError(errorMessage(answer));
                }
            } catch (IOException e) {
                // Covers connect and read timeouts, write failures and stream errors, as well as
                // URL problems.
                callback.onError("NETWORK_ERROR: " + e.getMessage());
            } finally {
                // Runs on every path once a connection exists, including the early return after a
                // parse failure.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    /**
     * Buffers the whole body in memory in 4096-byte chunks, decodes it as UTF-8 and closes the
     * stream; a null stream gives "".
     */
    private static String read(@Nullable InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /** The message of an error answer ({"error":{"message":"EMAIL_NOT_FOUND"}}). */
    @Nullable
    private static String errorMessage(String answer) {
        try {
            // Returns null when the body is not JSON, has no "error" object, or that object has no
            // "message".
            return new JSONObject(answer).getJSONObject("error").optString("message", null);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A missing idToken or refreshToken becomes null and a missing expiresIn becomes 0; org.json
     * also accepts a numeric string, so {"expiresIn":"3600"} gives 3600. The token type is always
     * "Bearer".
     */
    private static TokenResponse tokens(JSONObject json) {
        return new TokenResponse(json.optString("idToken", null), json.optString("refreshToken", null),
                json.optLong("expiresIn", 0), "Bearer");
    }

    @Override
    public final void deleteAccount(DeleteAccountRequest request, AuthCallback<Void> callback) {
        // The answer body is ignored; a 2xx status yields a null result.
        post("/v1/accounts:delete", request, body -> null, callback);
    }

    @Override
    public final void enrollMfa(MfaEnrollRequest request, AuthCallback<TokenResponseParser2> callback) {
        post("/v2/accounts/mfaEnrollment:withdraw", request, body -> (TokenResponseParser2) new TokenResponseParser2().parse(body), callback);
    }

    @Override
    public final void getAccountInfoRequest(CustomTokenRequest request, AuthCallback<TokenResult> callback) {
        post("/v1/accounts:signInWithCustomToken", request, body -> new TokenResult().parse(body), callback);
    }

    @Override
    public final void refreshToken(RefreshTokenRequest request, AuthCallback<TokenResponse> callback) {
        // This answer uses snake_case keys; access_token is required, so if it is absent getString
        // throws JSONException and the call ends as INTERNAL_ERROR, while token_type defaults to
        // "Bearer".
        post("/v1/token", request, body -> {
            JSONObject json = new JSONObject(body);
            return new TokenResponse(json.getString("access_token"), json.optString("refresh_token", null),
                    json.optLong("expires_in", 0), json.optString("token_type", "Bearer"));
        }, callback);
    }

    @Override
    public final void sendProviderRequest(@Nullable Context context, PasswordSignInRequest request,
                                          AuthCallback<VerifyAssertionResponse> callback) {
        post("/v1/accounts:signInWithPassword", request, body -> new VerifyAssertionResponse().parse(body), callback);
    }

    @Override
    public final void sendAssertion(@Nullable Context context, EmailCredentialParams request,
                                    AuthCallback<TokenResponseParser> callback) {
        post("/v2/accounts/mfaSignIn:finalize", request, body -> (TokenResponseParser) new TokenResponseParser().parse(body), callback);
    }

    @Override
    public final void getUserInfo(UserInfoRequest request, AuthCallback<ListParcel> callback) {
        // A body without "users" gives an empty list rather than an error.
        post("/v1/accounts:lookup", request, body -> {
            java.util.List<UserAccountRecord> users = new java.util.ArrayList<>();
            org.json.JSONArray array = new JSONObject(body).optJSONArray("users");
            // The null check in the loop condition lets a missing array skip the loop.
            for (int i = 0; array != null && i < array.length(); i++) {
                users.add(UserAccountRecord.fromJson(array.getJSONObject(i)));
            }
            return new ListParcel(users);
        }, callback);
    }

    @Override
    public final void sendIdentifierRequest(IdentifierRequest request, AuthCallback<IdentifierResponse> callback) {
        post("/v1/accounts:createAuthUri", request, body -> new IdentifierResponse().parse(body), callback);
    }

    @Override
    public final void finalizeMfaEnrollment(PhoneVerificationParams request, AuthCallback<TokenResponseParser> callback) {
        post("/v2/accounts/mfaEnrollment:finalize", request, body -> (TokenResponseParser) new TokenResponseParser().parse(body), callback);
    }

    @Override
    public final void sendPasswordRequest(PasswordRequest request, AuthCallback<IdTokenCredential> callback) {
        post("/v1/accounts:resetPassword", request, body -> {
            JSONObject json = new JSONObject(body);
            // Absent keys become null; the fourth argument is always null here.
            return new IdTokenCredential(json.optString("email", null), json.optString("newEmail", null),
                    json.optString("requestType", null), null);
        }, callback);
    }

    @Override
    public final void executeAction(ActionRequest request, AuthCallback<VoidResponse> callback) {
        post("/v1/accounts:sendOobCode", request, body -> new VoidResponse().parse(body), callback);
    }

    @Override
    public final void requestToken(AccessTokenParams request, AuthCallback<SessionInfoParser> callback) {
        // The session is nested under "phoneResponseInfo" in this answer.
        post("/v2/accounts/mfaSignIn:start", request, body -> phoneSession(body, "phoneResponseInfo"), callback);
    }

    @Override
    public final void sendEmailLinkRequest(@Nullable String version, AuthCallback<Void> callback) {
        // Nothing goes over the network; success is still posted to the executor so the callback
        // arrives off the caller's thread, as it does for every other call.
        config.setFirebaseUiVersion(version);
        executor.execute(() -> callback.onSuccess(null));
    }

    @Override
    public final void validate(AnonymousAuthRequest request, AuthCallback<SessionInfoParser> callback) {
        // Same as requestToken except that the session is nested under "phoneSessionInfo".
        post("/v2/accounts/mfaEnrollment:start", request, body -> phoneSession(body, "phoneSessionInfo"), callback);
    }

    /** The session of a second-factor code sent: the v2 calls nest it one level down. */
    private static SessionInfoParser phoneSession(String body, String key) throws AuthParseException, JSONException {
        // If the key holds no object, the whole body is parsed instead; for
        // {"phoneSessionInfo":{...}} only the inner object reaches SessionInfoParser.
        JSONObject info = new JSONObject(body).optJSONObject(key);
        return (SessionInfoParser) new SessionInfoParser().parse(info != null ? info.toString() : body);
    }

    @Override
    public final void sendCredentialRequest(CredentialRequest request, AuthCallback<TokenResult> callback) {
        post("/v1/accounts:signInWithEmailLink", request, body -> new TokenResult().parse(body), callback);
    }

    @Override
    public final void sendLookupRequest(LookupRequest request, AuthCallback<TokenResponse> callback) {
        // The sign-up answer goes through tokens, so missing fields become null or 0 rather than
        // failing.
        post("/v1/accounts:signUp", request, body -> tokens(new JSONObject(body)), callback);
    }

    @Override
    public final void executeProfile(UserRequest request, AuthCallback<UpdateProfileResponse> callback) {
        post("/v1/accounts:update", request, body -> new UpdateProfileResponse().parse(body), callback);
    }

    @Override
    public final void verifyAssertion(@Nullable Context context, VerifyAssertionRequest request,
                                      AuthCallback<VerifyAssertionResponse> callback) {
        post("/v1/accounts:signInWithIdp", request, body -> new VerifyAssertionResponse().parse(body), callback);
    }

    @Override
    public final void updateProfileRequest(SignInParams request, AuthCallback<SessionInfoParser> callback) {
        post("/v1/accounts:sendVerificationCode", request, body -> (SessionInfoParser) new SessionInfoParser().parse(body), callback);
    }

    @Override
    public final void verifyPhoneNumber(@Nullable Context context, PhoneSignInRequest request, AuthCallback<TokenResult> callback) {
        post("/v1/accounts:signInWithPhoneNumber", request, body -> new TokenResult().parse(body), callback);
    }
}
