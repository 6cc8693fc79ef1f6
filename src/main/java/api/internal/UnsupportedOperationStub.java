/*
 * GoogleApiClient whose every overridden method throws UnsupportedOperationException carrying the
 * message given at construction. It fills places where a GoogleApiClient object is required but
 * none of its operations may be used, so any call fails at once instead of doing nothing quietly.
 * The class is not final, so a subclass can override the methods it supports and keep this
 * throwing behaviour for the rest.
 */
package api.internal;

import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

import annotation.NonNull;
import api.ConnectionResult;
import api2.Api;
import api2.GoogleApiClient;
import api2.PendingResult;
import androidx.fragment.app.FragmentActivity;

public class UnsupportedOperationStub extends GoogleApiClient {
    /**
     * Message used for every exception thrown; a null value gives exceptions with a null message.
     */
    private final String str;

    /**
     * Storing the message is the only thing the constructor does; no connection state exists.
     */
    public UnsupportedOperationStub(String str) {
        this.str = str;
    }

    @Override // api2.GoogleApiClient
    public void addConnectionCallbacks(@NonNull ConnectionCallbacks callbacks) {
        throw new UnsupportedOperationException(this.str);
    }

    @Override // api2.GoogleApiClient
    public void addConnectionFailedListener(@NonNull ConnectionFailedListener listener) {
        throw new UnsupportedOperationException(this.str);
    }

    @Override // api2.GoogleApiClient
    public ConnectionResult blockingConnect() {
        throw new UnsupportedOperationException(this.str);
    }

    @Override // api2.GoogleApiClient
    public ConnectionResult blockingConnectTimed(long j, @NonNull TimeUnit timeUnit) {
        throw new UnsupportedOperationException(this.str);
    }

    @Override // api2.GoogleApiClient
    public void connect() {
        throw new UnsupportedOperationException(this.str);
    }

    @Override // api2.GoogleApiClient
    public void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        throw new UnsupportedOperationException(this.str);
    }

    @Override // api2.GoogleApiClient
    public PendingResult<Status> clearDefaultAccountAndReconnect() {
        throw new UnsupportedOperationException(this.str);
    }

    @Override // api2.GoogleApiClient
    public void stopAutoManage(@NonNull FragmentActivity request) {
        throw new UnsupportedOperationException(this.str);
    }

    @Override // api2.GoogleApiClient
    @NonNull
    public ConnectionResult getConnectionResult(@NonNull Api<?> api) {
        throw new UnsupportedOperationException(this.str);
    }

    @Override // api2.GoogleApiClient
    public boolean hasConnectedApi(@NonNull Api<?> api) {
        throw new UnsupportedOperationException(this.str);
    }

    @Override // api2.GoogleApiClient
    public boolean isConnected() {
        throw new UnsupportedOperationException(this.str);
    }

    @Override // api2.GoogleApiClient
    public boolean isConnecting() {
        throw new UnsupportedOperationException(this.str);
    }

    @Override // api2.GoogleApiClient
    public boolean isConnectionCallbackRegistered(@NonNull ConnectionCallbacks callbacks) {
        throw new UnsupportedOperationException(this.str);
    }

    @Override // api2.GoogleApiClient
    public boolean isConnectionFailedListenerRegistered(@NonNull ConnectionFailedListener listener) {
        throw new UnsupportedOperationException(this.str);
    }

    @Override // api2.GoogleApiClient
    public void reconnect() {
        throw new UnsupportedOperationException(this.str);
    }

    @Override // api2.GoogleApiClient
    public void disconnect() {
        throw new UnsupportedOperationException(this.str);
    }

    @Override // api2.GoogleApiClient
    public void removeConnectionCallbacks(@NonNull ConnectionCallbacks callbacks) {
        throw new UnsupportedOperationException(this.str);
    }

    @Override // api2.GoogleApiClient
    public void removeConnectionFailedListener(@NonNull ConnectionFailedListener listener) {
        throw new UnsupportedOperationException(this.str);
    }
}
