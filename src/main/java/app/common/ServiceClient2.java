/*
 * Manages a bound connection from a client to a remote service interface T, moving through states
 * 1 to 5 held under stateLock. Connecting binds through the ClientSupervisor. Once bound, the
 * broker is stored, and messages posted to the handler request the service through it. On the
 * broker's reply they check the interface descriptor and enter state 4. Every message carries the
 * connectionSequence value from when it was posted, and the handler drops it if that value has
 * since changed, so disconnect2 and a rebind invalidate queued work. Failures go to the progress
 * callbacks, the failure listener and overridable hooks whose timestamps dump prints.
 */
package app.common;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import annotations1.Keep;
import annotations2.KeepMarker;
import annotations3.Annotated;
import annotations3.CallbackThread;
import annotations3.Internal;
import annotations3.NonNull;
import annotations3.Nullable;
import annotations4.GuardedBy;
import api.ConnectionResult;
import api.FeatureInfo;
import api.PlayServicesUtil2;
import api2.CommonStatusCodes;
import app.support.LooperHandler;

/**
 * T is built by createServiceInterface from the broker's binder and is handed out by getService
 * only while the state is 4.
 */
@Keep
public abstract class ServiceClient2<T extends IInterface> {

    /**
     * Receives the broker's reply to getRemoteService and forwards it to the client as a post-init
     * message tagged with the connectionId captured when the request was made. client is nulled
     * after the first forward, so a second reply on the same instance fails the not-null check
     * instead of reaching the client twice.
     */
    @KeepMarker
    public static final class PostInitCallbacks extends GmsCallbacks.GmsCallbacksStub {
        private ServiceClient2 client;
        private final int connectionId;

        public PostInitCallbacks(@NonNull ServiceClient2 client2, int i) {
            this.client = client2;
            this.connectionId = i;
        }

        @Override
        @Internal
        public final void onStatusBundle(int i, @Nullable Bundle bundle) {
            new Exception();
        }

        @Override
        @Internal
        public final void onConnectionInfoReceived(int i, @NonNull IBinder iBinder, @NonNull ConnectionInfo connectionInfo) {
            // The connection info is stored before forwarding, so getAvailableFeatures can return
            // its features as soon as the post-init message is handled.
            Preconditions.checkNotNullWithMessage(this.client, "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
            Preconditions.checkNotNull(connectionInfo);
            ServiceClient2.setConnectionInfo(this.client, connectionInfo);
            onConnectedWithBinder(i, iBinder, connectionInfo.extras);
        }

        @Override
        @Internal
        public final void onConnectedWithBinder(int status, @NonNull IBinder binder, @Nullable Bundle bundle) {
            Preconditions.checkNotNullWithMessage(this.client, "onPostInitComplete can be called only once per call to getRemoteService");
            // Status, binder and extras travel to the handler thread in a code 1 message; the move
            // to the connected state happens there, not on the binder thread.
            this.client.sendPostInitMessage(status, binder, bundle, this.connectionId);
            this.client = null;
        }
    }

    /**
     * Runs the transitions requested by binder and service-connection callbacks on the client's
     * looper, one at a time in posting order.
     */
    public final class ClientHandler extends LooperHandler {
        public ClientHandler(Looper looper) {
            super(looper);
        }

        /**
         * Only valid for messages whose obj is a ListenerHolder; the holder gets its cleanup hook
         * and leaves the listener list without receiving a result.
         */
        private void cleanUpListener(Message message) {
            ListenerHolder<?> holder = (ListenerHolder<?>) message.obj;
            holder.onCleanup();
            holder.removeListener();
        }

        /**
         * Codes 1, 2 and 7 are the messages whose obj carries a ListenerHolder: a
         * ServiceResultHandler for 1 and a LocalFailureHandler for 7.
         */
        private static boolean isConnectionMessage(Message message) {
            int i = message.what;
            return i == 2 || i == 1 || i == 7;
        }

        @Override
        public final void handleMessage(Message message) {
            // Messages from an outdated connection attempt are only cleaned up.
            if (ServiceClient2.this.connectionSequence.get() != message.arg1) {
                // A stale holder still gets cleanup so it does not stay registered; other stale
                // codes are simply dropped.
                if (isConnectionMessage(message)) {
                    cleanUpListener(message);
                }
                return;
            }
            int i = message.what;
            // Results of the connect sequence are dropped unless a connect is in progress (state 2
            // or 3). Code 4 is exempt for sign-in clients: after a failed remote bind the
            // LocalFailureHandler has already set state 1, and code 4 is what starts the local
            // fallback.
            if ((i == 1 || i == 7 || ((i == 4 && !ServiceClient2.this.isSignInClient()) || message.what == 5)) && !ServiceClient2.this.isConnectionInProgress()) {
                cleanUpListener(message);
                return;
            }
            ConnectionResult connectionResult;
            i = message.what;
            // Code 4 comes from sendStatusMessage when not local connecting. It records the
            // failure code from arg2 and then either falls back to the app's own service (state 3)
            // or, if that path is unavailable or already abandoned, reports the failure.
            if (i == 4) {
                ServiceClient2.setConnectionResult(ServiceClient2.this, new ConnectionResult(message.arg2));
                if (!ServiceClient2.isLocalServiceAvailable(ServiceClient2.this) || ServiceClient2.isDisconnecting(ServiceClient2.this)) {
                    // Reports the result stored just above, with code 8 as the fallback when none
                    // is stored.
                    connectionResult = ServiceClient2.getConnectionResult(ServiceClient2.this) != null ? ServiceClient2.getConnectionResult(ServiceClient2.this) : new ConnectionResult(8);
                    ServiceClient2.this.connectionProgressCallbacks.onResult(connectionResult);
                    ServiceClient2.this.onConnectionFailed(connectionResult);
                } else {
                    // Entering state 3 rebinds through setState, this time to the endpoint built
                    // from getServiceAction in this app's package.
                    ServiceClient2.setStateFromMessage(ServiceClient2.this, 3, null);
                }
            } else if (i == 5) {
                connectionResult = ServiceClient2.getConnectionResult(ServiceClient2.this) != null ? ServiceClient2.getConnectionResult(ServiceClient2.this) : new ConnectionResult(8);
                ServiceClient2.this.connectionProgressCallbacks.onResult(connectionResult);
                ServiceClient2.this.onConnectionFailed(connectionResult);
            } else if (i == 3) {
                Object obj = message.obj;
                connectionResult = new ConnectionResult(message.arg2, obj instanceof PendingIntent ? (PendingIntent) obj : null);
                ServiceClient2.this.connectionProgressCallbacks.onResult(connectionResult);
                ServiceClient2.this.onConnectionFailed(connectionResult);
            } else if (i == 6) {
                ServiceClient2.setStateFromMessage(ServiceClient2.this, 5, null);
                if (ServiceClient2.getConnectionListener(ServiceClient2.this) != null) {
                    ServiceClient2.getConnectionListener(ServiceClient2.this).onSuspended(message.arg2);
                }
                ServiceClient2.this.onSuspended(message.arg2);
                setStateIfMatches(ServiceClient2.this, 5, 1, null);
            } else if (i == 2 && !ServiceClient2.this.isConnected()) {
                cleanUpListener(message);
            } else if (isConnectionMessage(message)) {
                ((ListenerHolder) message.obj).notifyListener();
            } else {
                i = message.what;
                new StringBuilder(45).append("Don't know how to handle message: ").append(i).toString();
                new Exception();
            }
        }
    }

    /**
     * Caller-facing connection events: onConnected3 receives getConnectionHints() once the client
     * reaches state 4, and onSuspended receives the cause carried by a code 6 message.
     */
    @Keep
    public interface ConnectionListener {
        @Keep
        void onConnected3(@Nullable Bundle bundle);

        @Keep
        void onSuspended(int i);
    }

    /**
     * Receives the outcome of each connect step: SUCCESS once the broker is bound, or the failure
     * result from codes 3, 4 and 5 and from failed handlers.
     */
    @Keep
    public interface ConnectionProgressCallbacks {
        @Keep
        void onResult(@NonNull ConnectionResult connectionResult);
    }

    /**
     * Default progress handler installed by connectToService. Success continues by requesting the
     * service through the broker with getScopes2() and no account accessor; failure goes to the
     * failure listener when one was given.
     */
    public class ConnectionProgressAdapter implements ConnectionProgressCallbacks {
        @Keep
        public ConnectionProgressAdapter() {
        }

        @Override
        public void onResult(@NonNull ConnectionResult connectionResult) {
            if (connectionResult.isSuccess()) {
                ServiceClient2<T> serviceClient2 = ServiceClient2.this;
                serviceClient2.getRemoteService(null, serviceClient2.getScopes2());
            } else if (ServiceClient2.getFailureListener(ServiceClient2.this) != null) {
                ServiceClient2.getFailureListener(ServiceClient2.this).onFailure(connectionResult);
            }
        }
    }

    /**
     * Bound through the supervisor in setState. connectionId is the sequence value at creation, so
     * callbacks from a connection replaced by a later bind carry an outdated value and the handler
     * drops them.
     */
    @KeepMarker
    public final class ClientServiceConnection implements ServiceConnection {
        private final int connectionId;

        public ClientServiceConnection(int i) {
            this.connectionId = i;
        }

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // A null binder is treated as a failed bind and posts status 16, as code 5 when local
            // connecting and as code 4 otherwise.
            if (iBinder == null) {
                ServiceClient2.sendErrorStatus(ServiceClient2.this, 16);
                return;
            }
            synchronized (ServiceClient2.getBrokerLock(ServiceClient2.this)) {
                // In the same process the binder may already be the broker implementation;
                // otherwise calls go through a proxy over the binder.
                Object queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
                ServiceClient2.setBroker(ServiceClient2.this, queryLocalInterface == null || !(queryLocalInterface instanceof ServiceBroker) ? new ServiceBroker.Stub.Proxy(iBinder) : (ServiceBroker) queryLocalInterface);
            }
            // A code 7 message with status 0 makes the LocalFailureHandler report SUCCESS to the
            // progress callbacks, which triggers getRemoteService on the handler thread.
            ServiceClient2.this.sendErrorMessage(0, null, this.connectionId);
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            // The broker is cleared at once so getRemoteService and getServiceBinder stop using
            // it; the state change is left to the code 6 message with cause 1.
            synchronized (ServiceClient2.getBrokerLock(ServiceClient2.this)) {
                ServiceClient2.setBroker(ServiceClient2.this, null);
            }
            ServiceClient2.this.handler.sendMessage(ServiceClient2.this.handler.obtainMessage(6, this.connectionId, 1));
        }
    }

    /**
     * Work that notifyCallback runs directly on the calling thread.
     */
    @Keep
    public interface Releasable {
        @Keep
        void run();
    }

    /**
     * Carries a status and optional extras from a message to the handler thread. The listener slot
     * only holds TRUE, so deliverResult runs only while the holder has not been cleared.
     */
    public abstract class ListenerResultHandler extends ListenerHolder {
        private final Bundle extras;
        private final int statusCode;

        @Internal
        public ListenerResultHandler(int i, Bundle bundle) {
            super(Boolean.TRUE);
            this.statusCode = i;
            this.extras = bundle;
        }

        @Override
        public final void deliverResult(Object obj) {
            Object obj2 = (Boolean) obj;
            PendingIntent pendingIntent = null;
            if (obj2 == null) {
                ServiceClient2.setStateFromMessage(ServiceClient2.this, 1, null);
                return;
            }
            int i = this.statusCode;
            // Every non-zero status first returns the client to state 1, which unbinds the service
            // connection.
            if (i != 0) {
                // Status 10 resets the state and then aborts with an IllegalStateException naming
                // the class, the start action and the descriptor.
                if (i == 10) {
                    ServiceClient2.setStateFromMessage(ServiceClient2.this, 1, null);
                    Object simpleName = getClass().getSimpleName();
                    Object startServiceAction = ServiceClient2.this.getStartServiceAction();
                    Object serviceDescriptor = ServiceClient2.this.getServiceDescriptor();
                    throw new IllegalStateException(String.format("A fatal developer error has occurred. Class name: %s. Start service action: %s. Service Descriptor: %s. ", new Object[]{simpleName, startServiceAction, serviceDescriptor}));
                }
                ServiceClient2.setStateFromMessage(ServiceClient2.this, 1, null);
                Bundle bundle = this.extras;
                if (bundle != null) {
                    // The PendingIntent is read under the same key as KEY_PENDING_INTENT, so a
                    // resolution intent sent by the service reaches the failure result.
                    pendingIntent = (PendingIntent) bundle.getParcelable("pendingIntent");
                }
                handleResult(new ConnectionResult(this.statusCode, pendingIntent));
            } else if (!tryConnect()) {
                ServiceClient2.setStateFromMessage(ServiceClient2.this, 1, null);
                handleResult(new ConnectionResult(8, null));
            }
        }

        @Override
        public final void onCleanup() {
        }

        /**
         * Called on the handler thread with the failure, after the state is already 1.
         */
        public abstract void handleResult(ConnectionResult connectionResult);

        /**
         * Called only for status 0; returns whether this connect step succeeded.
         */
        public abstract boolean tryConnect();
    }

    @Keep
    public interface OnFailureListener {
        void onFailure(@NonNull ConnectionResult connectionResult);
    }

    /**
     * Wraps one listener to be notified from the handler thread. The listener field is read and
     * cleared under the holder's own monitor, while membership in the client's listeners list is
     * guarded by that list.
     */
    public abstract class ListenerHolder<TListener> {
        private TListener listener;
        private boolean notified;

        public ListenerHolder(TListener tListener) {
            this.listener = tListener;
            this.notified = false;
        }

        public abstract void deliverResult(TListener tListener);

        /**
         * Used by disconnect2, so that a later notifyListener runs onCleanup instead of
         * delivering.
         */
        public final void clearListener() {
            synchronized (this) {
                this.listener = null;
            }
        }

        public final void removeListener() {
            clearListener();
            synchronized (ServiceClient2.getListeners(ServiceClient2.this)) {
                ServiceClient2.getListeners(ServiceClient2.this).remove(this);
            }
        }

        /**
         * The listener is read under the lock but delivered outside it, so deliverResult can run
         * client code without holding the holder's monitor.
         */
        public final void notifyListener() {
            Object obj;
            synchronized (this) {
                obj = this.listener;
                if (this.notified) {
                    String valueOf = String.valueOf(this);
                    new StringBuilder(String.valueOf(valueOf).length() + 47).append("Callback proxy ").append(valueOf).append(" being reused. This is not safe.").toString();
                }
            }
            if (obj != null) {
                try {
                    deliverResult((TListener) obj);
                } catch (RuntimeException e) {
                    onCleanup();
                    throw e;
                }
            } else {
                // A cleared listener gets cleanup instead of a result.
                onCleanup();
            }
            synchronized (this) {
                this.notified = true;
            }
            // After notification the holder drops its listener and leaves the client's list.
            removeListener();
        }

        public abstract void onCleanup();
    }

    /**
     * Posted as code 7 by sendErrorMessage: status 0 means the broker is bound, and any other
     * status is a bind failure.
     */
    public final class LocalFailureHandler extends ListenerResultHandler {
        @Internal
        public LocalFailureHandler(int i, @Nullable Bundle bundle) {
            super(i, null);
        }

        @Override
        public final void handleResult(ConnectionResult connectionResult) {
            // Failures are reported unless this is a sign-in client with a usable local service.
            // In that case status 16 is posted as code 4 (or 5 if local connecting), so the
            // handler can try the local endpoint.
            if (!ServiceClient2.this.isSignInClient() || !ServiceClient2.isLocalServiceAvailable(ServiceClient2.this)) {
                ServiceClient2.this.connectionProgressCallbacks.onResult(connectionResult);
                ServiceClient2.this.onConnectionFailed(connectionResult);
            } else {
                ServiceClient2.sendErrorStatus(ServiceClient2.this, 16);
            }
        }

        @Override
        public final boolean tryConnect() {
            // This only signals the progress callbacks; the state stays 2 or 3 until a
            // ServiceResultHandler reaches 4.
            ServiceClient2.this.connectionProgressCallbacks.onResult(ConnectionResult.SUCCESS);
            return true;
        }
    }

    /**
     * Posted as code 1 with the broker's reply; status 0 attempts the final move to state 4 using
     * the returned binder.
     */
    public final class ServiceResultHandler extends ListenerResultHandler {
        private final IBinder binder;

        @Internal
        public ServiceResultHandler(int i, IBinder iBinder, Bundle bundle) {
            super(i, bundle);
            this.binder = iBinder;
        }

        @Override
        public final void handleResult(ConnectionResult connectionResult) {
            // Failures reach the failure listener, if any, and the onConnectionFailed hook; the
            // progress callbacks are not told.
            if (ServiceClient2.getFailureListener(ServiceClient2.this) != null) {
                ServiceClient2.getFailureListener(ServiceClient2.this).onFailure(connectionResult);
            }
            ServiceClient2.this.onConnectionFailed(connectionResult);
        }

        @Override
        public final boolean tryConnect() {
            try {
                String interfaceDescriptor = this.binder.getInterfaceDescriptor();
                // The binder must report exactly getServiceDescriptor(); otherwise the reply is
                // rejected and reported as 8.
                if (ServiceClient2.this.getServiceDescriptor().equals(interfaceDescriptor)) {
                    IInterface createServiceInterface = ServiceClient2.this.createServiceInterface(this.binder);
                    // The transition succeeds only from state 2 or 3, so a reply arriving after a
                    // disconnect or suspension does not revive the client; a null interface also
                    // fails. setState(4) calls onConnected2 under stateLock.
                    if (createServiceInterface == null || !(ServiceClient2.setStateIfMatches(ServiceClient2.this, 2, 4, createServiceInterface) || setStateIfMatches(ServiceClient2.this, 3, 4, createServiceInterface))) {
                        return false;
                    }
                    // A successful connect clears any failure stored by an earlier code 4 message.
                    ServiceClient2.setConnectionResult(ServiceClient2.this, null);
                    Bundle connectionHints = ServiceClient2.this.getConnectionHints();
                    if (ServiceClient2.getConnectionListener(ServiceClient2.this) != null) {
                        ServiceClient2.getConnectionListener(ServiceClient2.this).onConnected3(connectionHints);
                    }
                    return true;
                }
                String serviceDescriptor = ServiceClient2.this.getServiceDescriptor();
                new StringBuilder((String.valueOf(serviceDescriptor).length() + 34) + String.valueOf(interfaceDescriptor).length()).append("service descriptor mismatch: ").append(serviceDescriptor).append(" vs. ").append(interfaceDescriptor).toString();
                return false;
            } catch (RemoteException e) {
                return false;
            }
        }
    }

    /**
     * Account name used by getRemoteService when usesDefaultAccount() is true and getAccount()
     * returns null.
     */
    @Keep
    public static final String DEFAULT_ACCOUNT = "<<default account>>";
    /**
     * State values match the names dump prints: 1 DISCONNECTED, 2 REMOTE_CONNECTING, 3
     * LOCAL_CONNECTING, 4 CONNECTED, 5 DISCONNECTING.
     */
    @Keep
    public static final int STATE_CONNECTED = 4;
    @Keep
    public static final int STATE_DISCONNECTED = 1;
    @Keep
    public static final int STATE_DISCONNECTING = 5;
    /**
     * Extras key from which ListenerResultHandler reads the resolution PendingIntent.
     */
    @Keep
    public static final String KEY_PENDING_INTENT = "pendingIntent";
    /**
     * Shared empty array, sent as ConnectionRequest.features and returned by the default
     * getRequiredFeatures2.
     */
    private static final FeatureInfo[] EMPTY_FEATURES = new FeatureInfo[0];
    @Keep
    public static final String[] SERVICE_NAMES = new String[]{"service_esmobile", "service_googleme"};
    private final OnFailureListener failureListener;
    /**
     * These times and codes are written by the onConnectionFailed, onSuspended and onConnected2
     * hooks and printed by dump; a time of 0 means the event has not happened.
     */
    private long lastFailedTime;
    private int lastFailedStatus;
    private long lastSuspendedTime;
    private int lastSuspendedCause;
    private long lastConnectedTime;
    /**
     * Endpoint of the current or last bind; it is kept after unbinding, so setState unbinds with
     * the same name, package and flags it bound with.
     */
    @KeepMarker
    private ServiceEndpoint currentEndpoint;
    /**
     * stateLock guards connectState, service and connection, and brokerLock guards broker; dump
     * takes the two locks one after the other.
     */
    private final Object stateLock;
    private final Object brokerLock;
    /**
     * Pending ListenerHolders: disconnect2 clears each one and empties the list, and
     * notifyListener removes its own holder.
     */
    private final ArrayList<ListenerHolder<?>> listeners;
    @GuardedBy("mServiceBrokerLock")
    private ServiceBroker broker;
    @GuardedBy("mLock")
    private T service;
    @GuardedBy("mLock")
    private int connectState;
    /**
     * Failure carried from a code 4 message to a later code 5 report; it is cleared on a
     * successful connect.
     */
    private ConnectionResult connectionResult;
    /**
     * Set by sendStatusMessage when a failure happens while local connecting. Once true,
     * isServiceAvailable returns false, so the handler stops falling back to the local endpoint.
     */
    private boolean disconnecting;
    /**
     * Set by connect2 and onConnectionFailedResolution before any message that reads it is posted.
     */
    @KeepMarker
    public ConnectionProgressCallbacks connectionProgressCallbacks;
    /**
     * Written from the binder callback and read by getAvailableFeatures without a lock, hence
     * volatile.
     */
    private volatile ConnectionInfo connectionInfo;
    @GuardedBy("mLock")
    private ClientServiceConnection connection;
    private final ConnectionListener connectionListener;
    /**
     * Incremented by disconnect2 and by a rebind in setState; messages and callbacks capture it,
     * and the handler drops them once it has moved on.
     */
    @KeepMarker
    public AtomicInteger connectionSequence;
    private final Context context;
    public final Handler handler;
    private final Looper looper;
    /**
     * Sent as the version of every ConnectionRequest.
     */
    private final int clientVersion;
    /**
     * Tag passed to the supervisor on bind and unbind; when null, getClassName uses the context's
     * class name.
     */
    private final String className;
    private final PlayServicesUtil2 availability;
    private final ClientSupervisor supervisor;

    /**
     * Decides whether the local fallback can be used. It needs disconnecting to be false, a
     * non-empty descriptor and service action, and a class named by the descriptor that
     * Class.forName can load. With the default getServiceAction() returning null, the result is
     * false.
     */
    private final boolean isServiceAvailable() {
        boolean z = true;
        if (this.disconnecting || TextUtils.isEmpty(getServiceDescriptor()) || TextUtils.isEmpty(getServiceAction())) {
            return false;
        }
        try {
            Class.forName(getServiceDescriptor());
            return z;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * True only in state 3; sendStatusMessage uses it to choose code 5 over 4.
     */
    private final boolean isLocalConnecting() {
        boolean z;
        synchronized (this.stateLock) {
            z = this.connectState == 3;
        }
        return z;
    }

    /**
     * These static accessors let the inner classes read and write the client's private fields by
     * passing the client explicitly.
     */
    public static OnFailureListener getFailureListener(ServiceClient2 serviceClient2) {
        return serviceClient2.failureListener;
    }

    public static ConnectionResult setConnectionResult(ServiceClient2 serviceClient2, ConnectionResult connectionResult) {
        serviceClient2.connectionResult = connectionResult;
        return connectionResult;
    }

    public static ArrayList getListeners(ServiceClient2 serviceClient2) {
        return serviceClient2.listeners;
    }

    public static boolean isDisconnecting(ServiceClient2 serviceClient2) {
        return serviceClient2.disconnecting;
    }

    public static Object getBrokerLock(ServiceClient2 serviceClient2) {
        return serviceClient2.brokerLock;
    }

    public static ServiceBroker setBroker(ServiceClient2 serviceClient2, ServiceBroker serviceBroker) {
        serviceClient2.broker = serviceBroker;
        return serviceBroker;
    }

    public static ConnectionResult getConnectionResult(ServiceClient2 serviceClient2) {
        return serviceClient2.connectionResult;
    }

    public static ConnectionListener getConnectionListener(ServiceClient2 serviceClient2) {
        return serviceClient2.connectionListener;
    }

    /**
     * Posts status 16 through sendStatusMessage, as code 5 or 4 depending on whether the client is
     * local connecting.
     */
    public static void sendErrorStatus(ServiceClient2 serviceClient2, int i) {
        serviceClient2.sendStatusMessage(16);
    }

    /**
     * Moves to the given state with no service object, which setState accepts for every state
     * except 4.
     */
    public static void setStateFromMessage(ServiceClient2 serviceClient2, int i, IInterface iInterface) {
        serviceClient2.setState(i, null);
    }

    public static void setConnectionInfo(ServiceClient2 serviceClient2, ConnectionInfo connectionInfo) {
        serviceClient2.storeConnectionInfo(connectionInfo);
    }

    /**
     * Changes the state only if the current state equals the first value, and returns whether it
     * did.
     */
    public static boolean setStateIfMatches(ServiceClient2 serviceClient2, int i, int i2, IInterface iInterface) {
        return serviceClient2.setStateIfCurrent(i, i2, iInterface);
    }

    public static boolean isLocalServiceAvailable(ServiceClient2 serviceClient2) {
        return serviceClient2.isServiceAvailable();
    }

    @Nullable
    private final String getClassName() {
        return this.className == null ? this.context.getClass().getName() : this.className;
    }

    /**
     * Stores the new state and service and runs onSetState, then acts on the state: 2 and 3 bind a
     * new connection, 4 calls onConnected2, and 1 unbinds. All of it runs under stateLock, so the
     * hooks run with that lock held.
     */
    private final void setState(int i, T t) {
        // Precondition: a service object is given exactly when the new state is 4.
        Preconditions.checkArgument((i == 4) == (t != null));
        synchronized (this.stateLock) {
            this.connectState = i;
            this.service = t;
            onSetState(i, t);
            // State 5 only stores the value; the connection stays bound until the state becomes 1.
            if (i != 1) {
                if (i != 2 && i != 3) {
                    if (i == 4) {
                        onConnected2(t);
                    }
                } else {
                    // Binding again while a connection exists first unbinds the old one and bumps
                    // connectionSequence, so every callback or message tagged with the old
                    // connection's id is dropped.
                    if (this.connection != null && this.currentEndpoint != null) {
                        String name = this.currentEndpoint.getName();
                        String packageName = this.currentEndpoint.getPackageName();
                        new StringBuilder(((String.valueOf(name).length() + 70) + String.valueOf(packageName).length())).append("Calling connect() while still connected, missing disconnect() for ").append(name).append(" on ").append(packageName).toString();
                        this.supervisor.unbindService(this.currentEndpoint.getName(), this.currentEndpoint.getPackageName(), this.currentEndpoint.getBindFlags(), this.connection, getClassName());
                        this.connectionSequence.incrementAndGet();
                    }
                    // The new connection is tagged with the current sequence, so its callbacks
                    // pass the handler's check.
                    this.connection = new ClientServiceConnection(this.connectionSequence.get());
                    // Local connecting binds to this app's own service action, otherwise to the service package.
                    this.currentEndpoint = (this.connectState != 3 || getServiceAction() == null) ? new ServiceEndpoint(getServicePackageName(), getStartServiceAction(), false, 129, usesClientTelemetry()) : new ServiceEndpoint(getContext().getPackageName(), getServiceAction(), true, 129, false);
                    // A refused bind posts status 16 as a code 7 message. That message sets state
                    // 1 and then reports the failure or, for a sign-in client, tries the local
                    // endpoint.
                    if (!this.supervisor.bindService(new ClientSupervisor.EndpointKey(this.currentEndpoint.getName(), this.currentEndpoint.getPackageName(), this.currentEndpoint.getBindFlags(), this.currentEndpoint.usesClientTelemetry()), this.connection, getClassName())) {
                        String name2 = this.currentEndpoint.getName();
                        String packageName2 = this.currentEndpoint.getPackageName();
                        new StringBuilder((String.valueOf(name2).length() + 34) + String.valueOf(packageName2).length()).append("unable to connect to service: ").append(name2).append(" on ").append(packageName2).toString();
                        sendErrorMessage(16, null, this.connectionSequence.get());
                    }
                }
            } else if (this.connection != null) {
                // Unbinds the endpoint that was bound and forgets the connection; currentEndpoint
                // itself is kept.
                this.supervisor.unbindService(this.currentEndpoint.getName(), this.currentEndpoint.getPackageName(), this.currentEndpoint.getBindFlags(), this.connection, getClassName());
                this.connection = null;
            }
        }
    }

    /**
     * Posts code 5 when local connecting, marking the local path as abandoned, and code 4
     * otherwise; arg1 is the current sequence and arg2 is 16.
     */
    private final void sendStatusMessage(int i) {
        int i2;
        if (isLocalConnecting()) {
            i2 = 5;
            this.disconnecting = true;
        } else {
            i2 = 4;
        }
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(i2, this.connectionSequence.get(), 16));
    }

    /**
     * Creates its own ClientHandler on the given looper; the checks reject a null context, looper,
     * supervisor or availability, but the listeners may be null.
     */
    @Keep
    @KeepMarker
    public ServiceClient2(Context context, Looper looper, ClientSupervisor clientSupervisor, PlayServicesUtil2 playServicesUtil, int i, ConnectionListener connectionListener, OnFailureListener onFailureListener, String str) {
        this.stateLock = new Object();
        this.brokerLock = new Object();
        this.listeners = new ArrayList();
        this.connectState = 1;
        this.connectionResult = null;
        this.disconnecting = false;
        this.connectionInfo = null;
        this.connectionSequence = new AtomicInteger(0);
        this.context = Preconditions.checkNotNullWithMessage(context, "Context must not be null");
        this.looper = Preconditions.checkNotNullWithMessage(looper, "Looper must not be null");
        this.supervisor = Preconditions.checkNotNullWithMessage(clientSupervisor, "Supervisor must not be null");
        this.availability = Preconditions.checkNotNullWithMessage(playServicesUtil, "API availability must not be null");
        this.handler = new ClientHandler(looper);
        this.clientVersion = i;
        this.connectionListener = connectionListener;
        this.failureListener = onFailureListener;
        this.className = str;
    }

    /**
     * Action used for the remote bind to getServicePackageName(), and named in the status 10
     * error.
     */
    @Keep
    @NonNull
    public abstract String getStartServiceAction();

    /**
     * Uses the shared supervisor and availability instances and requires both listeners to be
     * non-null.
     */
    @Keep
    public ServiceClient2(Context context, Looper looper, int i, ConnectionListener connectionListener, OnFailureListener onFailureListener, String str) {
        this(context, looper, ClientSupervisor.getInstance(context), PlayServicesUtil2.getInstance(), i, Preconditions.checkNotNull(connectionListener), Preconditions.checkNotNull(onFailureListener), str);
    }

    /**
     * Every message is posted to the given handler and the looper is taken from it; className
     * stays null, so getClassName falls back to the context's class.
     */
    @Keep
    @KeepMarker
    public ServiceClient2(Context context, Handler handler, ClientSupervisor clientSupervisor, PlayServicesUtil2 playServicesUtil, int i, ConnectionListener connectionListener, OnFailureListener onFailureListener) {
        this.stateLock = new Object();
        this.brokerLock = new Object();
        this.listeners = new ArrayList();
        this.connectState = 1;
        this.connectionResult = null;
        this.disconnecting = false;
        this.connectionInfo = null;
        this.connectionSequence = new AtomicInteger(0);
        this.context = Preconditions.checkNotNullWithMessage(context, "Context must not be null");
        this.handler = Preconditions.checkNotNullWithMessage(handler, "Handler must not be null");
        this.looper = this.handler.getLooper();
        this.supervisor = Preconditions.checkNotNullWithMessage(clientSupervisor, "Supervisor must not be null");
        this.availability = Preconditions.checkNotNullWithMessage(playServicesUtil, "API availability must not be null");
        this.clientVersion = i;
        this.connectionListener = connectionListener;
        this.failureListener = onFailureListener;
        this.className = null;
    }

    @Keep
    public Bundle getConnectionHints() {
        return null;
    }

    @Keep
    @Nullable
    public String getServiceAction() {
        return null;
    }

    @Keep
    public boolean usesClientTelemetry() {
        return false;
    }

    @Keep
    public boolean requiresGooglePlayServices() {
        return false;
    }

    @Keep
    @Nullable
    public abstract T createServiceInterface(IBinder iBinder);

    @Keep
    @NonNull
    public abstract String getServiceDescriptor();

    @Keep
    public boolean isSignInClient() {
        return false;
    }

    @Keep
    public boolean usesDefaultAccount() {
        return false;
    }

    @Keep
    public boolean usesServiceBroker() {
        return true;
    }

    @Keep
    public boolean requiresAccount() {
        return false;
    }

    @Keep
    public void onSetState(int i, T t) {
    }

    @Keep
    public String getServicePackageName() {
        return "com.google.android.gms";
    }

    @Keep
    @CallbackThread
    public void onConnected2(@NonNull T t) {
        this.lastConnectedTime = System.currentTimeMillis();
    }

    @Keep
    @CallbackThread
    public void onConnectionFailed(ConnectionResult connectionResult) {
        this.lastFailedStatus = connectionResult.getErrorCode();
        this.lastFailedTime = System.currentTimeMillis();
    }

    @Keep
    @CallbackThread
    public void onSuspended(int i) {
        this.lastSuspendedCause = i;
        this.lastSuspendedTime = System.currentTimeMillis();
    }

    @Keep
    public Intent createSignInIntent() {
        throw new UnsupportedOperationException("Not a sign in API");
    }

    @Keep
    public void connect2(@NonNull ConnectionProgressCallbacks connectionProgressCallbacks) {
        this.connectionProgressCallbacks = Preconditions.checkNotNullWithMessage(connectionProgressCallbacks, "Connection progress callbacks cannot be null.");
        setState(2, null);
    }

    @Keep
    public void connectToService() {
        // A non-zero code from the availability check skips binding and is reported as a code 3
        // message without a PendingIntent. For a code c, the client is set to state 1 and the
        // failure listener receives ConnectionResult(c).
        int isGooglePlayServicesAvailable = this.availability.getClientErrorCode(this.context, getMinApkVersion());
        if (isGooglePlayServicesAvailable != 0) {
            setState(1, null);
            onConnectionFailedResolution(new ConnectionProgressAdapter(), isGooglePlayServicesAvailable, null);
            return;
        }
        connect2(new ConnectionProgressAdapter());
    }

    @Keep
    @KeepMarker
    public void onConnectionFailedResolution(@NonNull ConnectionProgressCallbacks connectionProgressCallbacks, int i, @Nullable PendingIntent pendingIntent) {
        this.connectionProgressCallbacks = Preconditions.checkNotNullWithMessage(connectionProgressCallbacks, "Connection progress callbacks cannot be null.");
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(3, this.connectionSequence.get(), i, pendingIntent));
    }

    @Keep
    public void disconnect2() {
        this.connectionSequence.incrementAndGet();
        synchronized (this.listeners) {
            int size = this.listeners.size();
            for (int i = 0; i < size; i++) {
                this.listeners.get(i).clearListener();
            }
            this.listeners.clear();
        }
        synchronized (this.brokerLock) {
            this.broker = null;
        }
        setState(1, null);
    }

    @Keep
    public int getMinApkVersion() {
        return PlayServicesUtil2.GMS_VERSION_CODE;
    }

    @Keep
    public final Context getContext() {
        return this.context;
    }

    @Keep
    public final Looper getLooper() {
        return this.looper;
    }

    @Keep
    public final void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    /**
     * The check and the change happen under one hold of stateLock; setState takes the same lock
     * again, which Java monitors allow.
     */
    private final boolean setStateIfCurrent(int i, int i2, T t) {
        synchronized (this.stateLock) {
            if (this.connectState != i) {
                return false;
            }
            setState(i2, t);
            return true;
        }
    }

    @Keep
    public final T getService() throws DeadObjectException {
        T obj;
        synchronized (this.stateLock) {
            if (this.connectState == 5) {
                throw new DeadObjectException();
            }
            checkConnected();
            boolean z = this.service != null;
            Preconditions.checkStateWithMessage(z, "Client is connected but service is null");
            obj = this.service;
        }
        return obj;
    }

    @Keep
    public Account getAccount() {
        return null;
    }

    @Nullable
    @Keep
    public final FeatureInfo[] getAvailableFeatures() {
        // Null until the broker has delivered connection info through onConnectionInfoReceived.
        ConnectionInfo connectionInfo = this.connectionInfo;
        return connectionInfo == null ? null : connectionInfo.features;
    }

    @Keep
    public void notifyCallback(@NonNull Releasable releasable) {
        releasable.run();
    }

    @Nullable
    @Keep
    public IBinder getServiceBinder() {
        IBinder iBinder;
        // The broker's binder, or null when no broker is bound.
        synchronized (this.brokerLock) {
            iBinder = this.broker == null ? null : this.broker.asBinder();
        }
        return iBinder;
    }

    @Keep
    public Bundle getServiceRequestExtras() {
        return new Bundle();
    }

    @Keep
    public FeatureInfo[] getRequiredFeatures2() {
        return EMPTY_FEATURES;
    }

    @Keep
    public Set<Scope> getScopes2() {
        return Collections.EMPTY_SET;
    }

    @Keep
    @Annotated
    public void getRemoteService(AccountAccessor2 iAccountAccessor, Set<Scope> set) {
        Bundle serviceRequestExtras = getServiceRequestExtras();
        ConnectionRequest connectionRequest = new ConnectionRequest(this.clientVersion);
        connectionRequest.packageName = this.context.getPackageName();
        connectionRequest.extras = serviceRequestExtras;
        // Scopes are left out of the request when the set is null.
        if (set != null) {
            connectionRequest.scopes = set.toArray(new Scope[set.size()]);
        }
        // With usesDefaultAccount, getAccount() is used when non-null, and otherwise an account
        // named <<default account>> of type com.google.
        if (usesDefaultAccount()) {
            connectionRequest.account = getAccount() != null ? getAccount() : new Account("<<default account>>", "com.google");
            if (iAccountAccessor != null) {
                connectionRequest.callbackBinder = iAccountAccessor.asBinder();
            }
        } else if (requiresAccount()) {
            connectionRequest.account = getAccount();
        }
        // features stays empty while optionalFeatures carries getRequiredFeatures2().
        connectionRequest.features = EMPTY_FEATURES;
        connectionRequest.optionalFeatures = getRequiredFeatures2();
        try {
            synchronized (this.brokerLock) {
                if (this.broker != null) {
                    this.broker.getService(new PostInitCallbacks(this, this.connectionSequence.get()), connectionRequest);
                }
            }
        } catch (DeadObjectException e) {
            sendSuspendedMessage(1);
        } catch (SecurityException e2) {
            throw e2;
        } catch (RemoteException | RuntimeException e3) {
            sendPostInitMessage(8, null, null, this.connectionSequence.get());
        }
    }

    @Keep
    public String getEndpointPackageName() {
        // Throws unless connected with a known endpoint.
        if (isConnected() && this.currentEndpoint != null) {
            return this.currentEndpoint.getPackageName();
        }
        throw new RuntimeException("Failed to connect when checking package");
    }

    @Keep
    public boolean isConnected() {
        boolean z;
        synchronized (this.stateLock) {
            z = this.connectState == 4;
        }
        return z;
    }

    @Keep
    public boolean isConnectionInProgress() {
        boolean z;
        synchronized (this.stateLock) {
            z = this.connectState == 2 || this.connectState == 3;
        }
        return z;
    }

    /**
     * Posts code 7 with a LocalFailureHandler. arg1 is the given connection id, not the current
     * sequence, so a report from a replaced connection is dropped.
     */
    public final void sendErrorMessage(int i, @Nullable Bundle bundle, int i2) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(7, i2, -1, new LocalFailureHandler(i, null)));
    }

    @Keep
    public void sendPostInitMessage(int i, IBinder iBinder, Bundle bundle, int i2) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(1, i2, -1, new ServiceResultHandler(i, iBinder, bundle)));
    }

    @Keep
    public void sendSuspendedMessage(int i) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(6, this.connectionSequence.get(), i));
    }

    private final void storeConnectionInfo(ConnectionInfo connectionInfo) {
        this.connectionInfo = connectionInfo;
    }

    @Keep
    public void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        int i;
        IInterface obj;
        synchronized (this.stateLock) {
            i = this.connectState;
            obj = this.service;
        }
        IInterface obj2;
        synchronized (this.brokerLock) {
            obj2 = this.broker;
        }
        printWriter.append(str).append("mConnectState=");
        switch (i) {
            case 1:
                printWriter.print("DISCONNECTED");
                break;
            case 2:
                printWriter.print("REMOTE_CONNECTING");
                break;
            case 3:
                printWriter.print("LOCAL_CONNECTING");
                break;
            case 4:
                printWriter.print("CONNECTED");
                break;
            case 5:
                printWriter.print("DISCONNECTING");
                break;
            default:
                printWriter.print("UNKNOWN");
                break;
        }
        printWriter.append(" mService=");
        if (obj == null) {
            printWriter.append("null");
        } else {
            // Service and broker are identified by the identity hash of their binder, in hex.
            printWriter.append(getServiceDescriptor()).append("@").append(Integer.toHexString(System.identityHashCode(obj.asBinder())));
        }
        printWriter.append(" mServiceBroker=");
        if (obj2 == null) {
            printWriter.println("null");
        } else {
            printWriter.append("IGmsServiceBroker@").println(Integer.toHexString(System.identityHashCode(obj2.asBinder())));
        }
        // Each timestamp is printed as raw milliseconds followed by a local-time rendering, and
        // only once the event has been recorded with a time above 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        if (this.lastConnectedTime > 0) {
            PrintWriter connectedWriter = printWriter.append(str).append("lastConnectedTime=");
            long connectedTime = this.lastConnectedTime;
            String format = simpleDateFormat.format(new Date(this.lastConnectedTime));
            connectedWriter.println(new StringBuilder(String.valueOf(format).length() + 21).append(connectedTime).append(" ").append(format).toString());
        }
        if (this.lastSuspendedTime > 0) {
            printWriter.append(str).append("lastSuspendedCause=");
            // Causes 1 and 2 have names; onServiceDisconnected and the DeadObjectException path
            // both report cause 1.
            switch (this.lastSuspendedCause) {
                case 1:
                    printWriter.append("CAUSE_SERVICE_DISCONNECTED");
                    break;
                case 2:
                    printWriter.append("CAUSE_NETWORK_LOST");
                    break;
                default:
                    printWriter.append(String.valueOf(this.lastSuspendedCause));
                    break;
            }
            PrintWriter suspendedWriter = printWriter.append(" lastSuspendedTime=");
            long suspendedTime = this.lastSuspendedTime;
            String format2 = simpleDateFormat.format(new Date(this.lastSuspendedTime));
            suspendedWriter.println(new StringBuilder(String.valueOf(format2).length() + 21).append(suspendedTime).append(" ").append(format2).toString());
        }
        if (this.lastFailedTime > 0) {
            // The failure code is printed as the name returned by CommonStatusCodes.
            printWriter.append(str).append("lastFailedStatus=").append(CommonStatusCodes.getStatusCodeString(this.lastFailedStatus));
            PrintWriter failedWriter = printWriter.append(" lastFailedTime=");
            long failedTime = this.lastFailedTime;
            String format3 = simpleDateFormat.format(new Date(this.lastFailedTime));
            failedWriter.println(new StringBuilder(String.valueOf(format3).length() + 21).append(failedTime).append(" ").append(format3).toString());
        }
    }
}
