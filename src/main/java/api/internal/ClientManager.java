package api.internal;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

import api.ConnectionResult;
import api2.Api;
import api2.Result;

/**
 * Connects the clients of a GoogleApiClient and runs its calls against them.
 */
public interface ClientManager {
    /** Runs the call when connected, else keeps it until the connection is made. */
    <A extends Api.AnyClient, R extends Result, T extends ApiCallBase2.ApiCall<R, A>> T enqueue(T call);

    /** Runs the call; only while connected. */
    <A extends Api.AnyClient, T extends ApiCallBase2.ApiCall<? extends Result, A>> T execute(T call);

    void connect();

    void disconnect();

    ConnectionResult blockingConnect();

    ConnectionResult blockingConnectTimeout(long timeout, TimeUnit unit);

    ConnectionResult getConnectionResult(Api<?> api);

    boolean isConnecting();

    /** Whether the clients are connected. */
    boolean isConnected();

    /** Finishes a disconnect that waited for result transforms, once none is left. */
    void resumeSignIn();

    /** Signs the account out where the manager signs in; nothing otherwise. */
    void onStop();

    /** Signs in again for the callback; false if this manager does not sign in. */
    boolean isReadyWith(VoidCallback callback);

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
