package app.measurement;

import android.os.IBinder;

/**
 * The install referrer service in the Play Store's process.
 */
public final class InstallReferrerServiceProxy extends RemoteProxy implements InstallReferrerService {
    public InstallReferrerServiceProxy(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
