/*
 * Drives one connection attempt for a set of API clients in two steps. Step 0 waits for service
 * bindings and an optional sign-in response, and step 1 collects one callback per client before
 * reporting success or the chosen failure. disconnect starts an attempt by resetting state and
 * submitting a ConnectTask. handleSignInResponse and startConnections move the attempt into step
 * 1, and onConnectionFailed and restoreState count clients down through allConnectionsDone.
 * Results, transitions and listener calls all go through the shared ConnectionManager2.
 */
package api.internal;

import android.content.Context;
import android.os.Bundle;

import api.ConnectionResult;
import api.PlayServicesUtil2;
import api2.Api;
import api2.Result;
import app.common.AccountAccessor2;
import app.common.ClientSettings;
import app.common.ResolveAccountResponse;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

import signin.SignInClient;
import signin.SignInOptions;
import concurrent.GuardedBy;
import signin.SignInResponse;

// Implementation of a connection manager that establishes services and signs in.

public final class ConnectingClient implements ConnectionManager {
    
    /**
     * True while the attempt must wait for a sign-in response before step 1; it is cleared when
     * any API has priority 1 or when a sign-in failure is absorbed.
     */
    private boolean hasPendingSignIn;
    private final Map<Api<?>, Boolean> requiresSignIn;
    /**
     * Priority of failedResult; a lower number wins when several clients fail.
     */
    private int minPriority;
    private boolean pendingSaveDefault;
    private boolean saveDefaultAccount;
    /**
     * Starts true for each attempt and turns false when any default-account client is marked as
     * not requiring sign-in; while it is true, a sign-in failure without a resolution is absorbed
     * instead of ending the attempt.
     */
    private boolean signInRequired;
    private boolean accountResolved;
    private ArrayList<Future<?>> pendingFutures;
    private ConnectionResult failedResult;
    /**
     * Callbacks still expected in the current step; it is set to the client count when each step
     * starts and goes down by one per callback.
     */
    private int remainingConnections;
    /**
     * Collects the bundles passed to restoreState; onConnected gets it, or null if nothing was
     * added.
     */
    private final Bundle callbackBundle;
    private final Lock lock;
    private AccountAccessor2 resolvedAccountInfo;
    private final Context context;
    private final ClientSettings clientSettings;
    private final Api.ClientBuilder<? extends SignInClient, SignInOptions> clientFactory;
    private final ConnectionManager2 clientState;
    private final PlayServicesUtil2 apiAvailability;
    private SignInClient signInClient;
    /**
     * 0 while waiting for bindings and sign-in, 1 once remote services are requested; every
     * callback is checked against it.
     */
    private int currentStep = 0;
    /**
     * Keys of default-account clients that require sign-in; each receives code 17 if sign-in is
     * abandoned.
     */
    private final Set<Api.ClientKey> clientsWithSignIn = new HashSet();

    public ConnectingClient(ConnectionManager2 connectionManager, ClientSettings clientSettings,
                            Map<Api<?>, Boolean> map, PlayServicesUtil2 availability,
                            Api.ClientBuilder<? extends SignInClient, SignInOptions> abstractClientBuilder,
                            Lock lock, Context context) {
        this.callbackBundle = new Bundle();
        pendingFutures = new ArrayList<>();
        this.clientState = connectionManager;
        this.clientSettings = clientSettings;
        this.requiresSignIn = map;
        this.apiAvailability = availability;
        this.clientFactory = abstractClientBuilder;
        this.lock = lock;
        this.context = context;
    }

    /**
     * Maps a step number to the label used in the mismatch message; any value other than 0 or 1
     * gives UNKNOWN.
     */
    private static String stepName(int i) {
        if (i == 0) {
            return "STEP_SERVICE_BINDINGS_AND_SIGN_IN";
        }
        if (i != 1) {
            return "UNKNOWN";
        }
        return "STEP_GETTING_REMOTE_SERVICE";
    }

    /**
     * Guards each callback: a callback for a step other than currentStep ends the whole attempt
     * through reportFailure with code 8 and returns false, so the caller stops.
     */
    @GuardedBy("mLock")
    private final boolean checkStep(int expectedStep) {
        if (currentStep != expectedStep) {
            this.clientState.statusHandler.dumpToString();
            String valueOf = String.valueOf(this);
            new StringBuilder(String.valueOf(valueOf).length() + 23)
                    .append("Unexpected callback in ")
                    .append(valueOf)
                    .toString();
            new StringBuilder(33).append("mRemainingConnections=")
                    .append(remainingConnections)
                    .toString();
            String stepName = stepName(currentStep);
            String stepName2 = stepName(expectedStep);
            new StringBuilder(String.valueOf(stepName).length() + 70 + String.valueOf(stepName2).length()).append("GoogleApiClient connecting is in step ").append(stepName).append(" but received callback for step ").append(stepName2).toString();
            new Exception();
            reportFailure(new ConnectionResult(8, null));
            return false;
        }
        return true;
    }

    /**
     * Counts one callback down and returns true only for the last one, and only when no failure
     * was kept. With three clients the calls leave 2, 1 and 0, so only the third can return true.
     * Going below zero fails with code 8, and a kept failedResult is reported instead of success
     * after its priority is copied into the shared generation.
     */
    @GuardedBy("mLock")
    private final boolean allConnectionsDone() {
        this.remainingConnections--;
        if (this.remainingConnections > 0) {
            return false;
        }
        if (this.remainingConnections < 0) {
            this.clientState.statusHandler.dumpToString();
            new Exception();
            reportFailure(new ConnectionResult(8, null));
            return false;
        } else if (this.failedResult != null) {
            this.clientState.generation = this.minPriority;
            reportFailure(this.failedResult);
            return false;
        } else {
            return true;
        }
    }

    /**
     * True when sign-in is required and the result offers no resolution; handleSignInResponse then
     * abandons sign-in instead of failing.
     */
    @GuardedBy("mLock")
    private final boolean needsSignInFor(ConnectionResult result) {
        return this.signInRequired && !result.hasResolution();
    }

    /**
     * Cancels every submitted task, interrupting running ones, and empties the list so a later
     * attempt starts fresh.
     */
    private final void cancelPendingFutures() {
        Iterator<Future<?>> it = this.pendingFutures.iterator();
        while (it.hasNext()) it.next().cancel(true);
        this.pendingFutures.clear();
    }

    /**
     * Runs once every callback is in. It marks the shared state signed in and dispatches queued
     * work. If requested, it saves the default account before releasing the sign-in client without
     * sign-out. It then disconnects each client that ended with a stored result and reports the
     * merged bundle.
     */
    @GuardedBy("mLock")
    private final void notifyConnectionSuccess() {
        this.clientState.transitionToSignedIn();
        BackgroundExecutors.getExecutor().execute(new ClientDispatchTask(this));
        if (this.signInClient != null) {
            if (this.saveDefaultAccount) {
                this.signInClient.signIn(this.resolvedAccountInfo, this.pendingSaveDefault);
            }
            disconnectSignInClient(false);
        }
        Iterator<Api.ClientBuilderBase<?>> it = this.clientState.connectionResults.keySet().iterator();
        while (it.hasNext()) this.clientState.clients.get(it.next()).disconnect2();
        this.clientState.clientCallbacks.onConnected(this.callbackBundle.isEmpty() ? null : this.callbackBundle);
    }

    /**
     * Stores every result under its client key. The result is kept as failedResult only if it is
     * resolvable, has an error intent, or z is false, and only if no failure is kept yet or its
     * priority number is lower. Failures with priorities 2, then 1, then 3 leave the priority 1
     * result.
     */
    @GuardedBy("mLock")
    private final void recordClientResult(ConnectionResult connectionResult, Api<?> api, boolean z) {
        int priority = api.getClientBuilder().getPriority();
        if ((!z || connectionResult.hasResolution() || this.apiAvailability.getErrorIntent(connectionResult.getErrorCode()) != null) && (this.failedResult == null || priority < this.minPriority)) {
            this.failedResult = connectionResult;
            this.minPriority = priority;
        }
        this.clientState.connectionResults.put(api.getClientKey(), connectionResult);
    }

    /**
     * Abandons sign-in: clears the pending flag and the status handler's scopes, and gives each
     * sign-in client that has no result yet code 17, so startConnections counts it without
     * connecting it.
     */
    @GuardedBy("mLock")
    private final void setAllPendingResults() {
        this.hasPendingSignIn = false;
        this.clientState.statusHandler.scopes = Collections.emptySet();
        for (Api.ClientKey clientKey : this.clientsWithSignIn) {
            if (!this.clientState.connectionResults.containsKey(clientKey)) {
                this.clientState.connectionResults.put(clientKey, new ConnectionResult(17, null));
            }
        }
    }

    /**
     * Step 0 handler. Full success stores the resolved account and both save flags, then tries to
     * enter step 1. A successful sign-in whose account resolution failed ends the attempt with the
     * resolution's result. A failed sign-in is absorbed when needsSignInFor allows it and
     * otherwise ends the attempt.
     */
    @GuardedBy("mLock")
    private final void handleSignInResponse(SignInResponse response) {
        if (!checkStep(0)) {
            return;
        }
        ConnectionResult connectionResult = response.getConnectionResult();
        if (connectionResult.isSuccess()) {
            ResolveAccountResponse resolveAccountResponse = response.getResolveAccountResponse();
            ConnectionResult connectionResult2 = resolveAccountResponse.getConnectionResult();
            if (!connectionResult2.isSuccess()) {
                String valueOf = String.valueOf(connectionResult2);
                StringBuilder sb = new StringBuilder(valueOf.length() + 48);
                sb.append("Sign-in succeeded with resolve account failure: ");
                sb.append(valueOf);
                sb.toString();
                new Exception();
                reportFailure(connectionResult2);
                return;
            }
            this.accountResolved = true;
            this.resolvedAccountInfo = resolveAccountResponse.getAccountAccessor();
            this.saveDefaultAccount = resolveAccountResponse.isSaveDefaultAccount();
            this.pendingSaveDefault = resolveAccountResponse.isPendingSaveDefault();
            startConnections();
        } else if (needsSignInFor(connectionResult)) {
            setAllPendingResults();
            startConnections();
        } else {
            reportFailure(connectionResult);
        }
    }

    /**
     * Enters step 1 only when the step 0 count is zero and sign-in is either not pending or has
     * resolved an account. It resets the count to all clients, counts down at once for those that
     * already have a stored result, and submits one CallbackTask for the rest. If every client
     * already has a result, success is reported from inside the loop.
     */
    @GuardedBy("mLock")
    private final void startConnections() {
        if (this.remainingConnections != 0) {
            return;
        }
        if (!this.hasPendingSignIn || this.accountResolved) {
            ArrayList<Api.ClientConnection> arrayList = new ArrayList<>();
            this.currentStep = 1;
            this.remainingConnections = this.clientState.clients.size();
            for (Api.ClientBuilderBase<?> clientKey : this.clientState.clients.keySet()) {
                if (!this.clientState.connectionResults.containsKey(clientKey)) {
                    arrayList.add(this.clientState.clients.get(clientKey));
                } else if (allConnectionsDone()) {
                    notifyConnectionSuccess();
                }
            }
            if (!arrayList.isEmpty()) {
                this.pendingFutures.add(BackgroundExecutors.getExecutor().submit(new CallbackTask(this, arrayList)));
            }
        }
    }

    /**
     * enqueue always throws while connecting, whereas execute2 below holds calls for later.
     */
    @Override
    public final <A extends Api.AnyClient, T extends ApiCallBase2.ApiCall<? extends Result, A>> T enqueue(T t) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final void connect() {
    }

    /**
     * Starts a fresh attempt: results and flags return to step 0, and one ServiceBindingListener
     * is built per API. Sign-in is pending when some client uses the default account, unless any
     * API has priority 1. The count is set to the client total before ConnectTask is submitted,
     * and startConnections waits for it to reach zero.
     */
    @Override
    @GuardedBy("mLock")
    public final void disconnect() {
        this.clientState.connectionResults.clear();
        this.hasPendingSignIn = false;
        this.failedResult = null;
        this.currentStep = 0;
        this.signInRequired = true;
        this.accountResolved = false;
        this.saveDefaultAccount = false;
        HashMap hashMap = new HashMap();
        boolean z = false;
        for (Api<?> api : this.requiresSignIn.keySet()) {
            Api.ClientConnection clientConnection = this.clientState.clients.get(api.getClientKey());
            z |= api.getClientBuilder().getPriority() == 1;
            boolean booleanValue = this.requiresSignIn.get(api).booleanValue();
            if (clientConnection.usesDefaultAccount()) {
                this.hasPendingSignIn = true;
                if (booleanValue) {
                    this.clientsWithSignIn.add(api.getClientKey());
                } else {
                    this.signInRequired = false;
                }
            }
            hashMap.put(clientConnection, new ServiceBindingListener(this, api, booleanValue));
        }
        if (z) {
            this.hasPendingSignIn = false;
        }
        if (this.hasPendingSignIn) {
            // The session id is the identity hash of the shared status handler, and the same
            // ConnectingCallbacks object is passed as both callback arguments.
            this.clientSettings.setSessionId(System.identityHashCode(this.clientState.statusHandler));
            ConnectingCallbacks callbackImpl = new ConnectingCallbacks(this);
            this.signInClient = this.clientFactory.createClient(this.context, this.clientState.statusHandler.getLooper(), this.clientSettings, this.clientSettings.getSessionEnvironment(), callbackImpl, callbackImpl);
        }
        this.remainingConnections = this.clientState.clients.size();
        this.pendingFutures.add(BackgroundExecutors.getExecutor().submit(new ConnectTask(this, hashMap)));
    }

    /**
     * Cancels pending tasks, signs out and disconnects the sign-in client, and moves the shared
     * state to disconnected with no result; it always returns true.
     */
    @Override
    @GuardedBy("mLock")
    public final boolean isConnected() {
        cancelPendingFutures();
        disconnectSignInClient(true);
        this.clientState.transitionToDisconnected(null);
        return true;
    }

    /**
     * Adds the call to the status handler's pending list and returns it unchanged.
     */
    @Override
    public final <A extends Api.AnyClient, R extends Result, T extends ApiCallBase2.ApiCall<R, A>> T execute2(T t) {
        this.clientState.statusHandler.pendingTasks.add(t);
        return t;
    }

    /**
     * Signs out only when revokeAccess is set and the client is connected, always disconnects it,
     * and drops the reference only when the default account is forced; the resolved account is
     * cleared in every case.
     */
    @GuardedBy("mLock")
    private final void disconnectSignInClient(boolean revokeAccess) {
        if (this.signInClient != null) {
            if (this.signInClient.isConnected() && revokeAccess) {
                this.signInClient.signOut();
            }
            this.signInClient.disconnect2();
            if (this.clientSettings.isForceDefaultAccount()) {
                this.signInClient = null;
            }
            this.resolvedAccountInfo = null;
        }
    }

    /**
     * Ends the attempt in this order: pending tasks are cancelled, access is revoked only for
     * results without a resolution, the state moves to disconnected, and then listeners are told
     * of the failure.
     */
    @GuardedBy("mLock")
    private final void reportFailure(ConnectionResult result) {
        cancelPendingFutures();
        disconnectSignInClient(!result.hasResolution());
        this.clientState.transitionToDisconnected(result);
        this.clientState.clientCallbacks.onConnectionFailed(result);
    }

    /**
     * Any suspension during connecting fails the whole attempt with code 8.
     */
    @Override
    @GuardedBy("mLock")
    public final void onConnectionSuspended(int callbackCode) {
        reportFailure(new ConnectionResult(8, null));
    }

    /**
     * Step 1 callback for a failed client: the result is recorded and counts as that client's one
     * callback.
     */
    @Override
    @GuardedBy("mLock")
    public final void onConnectionFailed(ConnectionResult connectionResult, Api<?> api, boolean z) {
        if (!checkStep(1)) {
            return;
        }
        recordClientResult(connectionResult, api, z);
        if (allConnectionsDone()) {
            notifyConnectionSuccess();
        }
    }

    /**
     * Step 1 callback for a connected client: its bundle, if any, is merged before counting down.
     */
    @Override
    @GuardedBy("mLock")
    public final void restoreState(Bundle bundle) {
        if (!checkStep(1)) {
            return;
        }
        if (bundle != null) {
            this.callbackBundle.putAll(bundle);
        }
        if (allConnectionsDone()) {
            notifyConnectionSuccess();
        }
    }

    /**
     * Static accessors let package tasks and callbacks reach private state. tryFinishFor runs
     * startConnections, allOptionalSatisfiedFor runs needsSignInFor, resetPendingSignInFor runs
     * setAllPendingResults, and decrementRemainingFor runs allConnectionsDone.
     */
    public static Lock getLock(ConnectingClient client) {
        return client.lock;
    }

    public static boolean isPendingSignIn(ConnectingClient client) {
        return client.hasPendingSignIn;
    }

    public static void handleSignInResponseFor(ConnectingClient client, SignInResponse response) {
        client.handleSignInResponse(response);
    }

    public static void reportFailureFor(ConnectingClient client, ConnectionResult connectionResult) {
        client.reportFailure(connectionResult);
    }

    public static boolean checkStepFor(ConnectingClient client, int expectedStep) {
        return client.checkStep(expectedStep);
    }

    public static ConnectionManager2 getClientState(ConnectingClient client) {
        return client.clientState;
    }

    public static void recordResultFor(ConnectingClient client, ConnectionResult connectionResult, Api api, boolean z) {
        client.recordClientResult(connectionResult, api, z);
    }

    public static void tryFinishFor(ConnectingClient client) {
        client.startConnections();
    }

    public static boolean allOptionalSatisfiedFor(ConnectingClient client, ConnectionResult connectionResult) {
        return client.needsSignInFor(connectionResult);
    }

    public static void resetPendingSignInFor(ConnectingClient client) {
        client.setAllPendingResults();
    }

    public static boolean decrementRemainingFor(ConnectingClient client) {
        return client.allConnectionsDone();
    }

    /**
     * Builds the scope set from the requested scopes plus those of each API that has no stored
     * result yet; without settings it is empty.
     */
    private final Set<Scope> getRequiredScopes() {
        if (this.clientSettings == null) {
            return Collections.emptySet();
        }
        HashSet hashSet = new HashSet(this.clientSettings.getRequestedScopes());
        Map<Api<?>, ClientSettings.ApiOptions> apiOptions = this.clientSettings.getApiOptions();
        for (Api<?> api : apiOptions.keySet()) {
            if (!this.clientState.connectionResults.containsKey(api.getClientKey())) {
                hashSet.addAll(apiOptions.get(api).scopes);
            }
        }
        return hashSet;
    }

    public static Set getRequiredScopesFor(ConnectingClient connectingClient) {
        return connectingClient.getRequiredScopes();
    }

    public static AccountAccessor2 getResolvedAccount(ConnectingClient client) {
        return client.resolvedAccountInfo;
    }

    public static SignInClient getSignInClient(ConnectingClient client) {
        return client.signInClient;
    }

    public static Context getContext(ConnectingClient client) {
        return client.context;
    }

    public static PlayServicesUtil2 getAvailability(ConnectingClient client) {
        return client.apiAvailability;
    }

    public static ClientSettings getClientSettings(ConnectingClient client) {
        return client.clientSettings;
    }

}
