package app.measurement;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stub for the install referrer service binder interface.
 */
public abstract class InstallReferrerServiceStub extends BinderBase implements InstallReferrerService {
    protected InstallReferrerServiceStub() {
        super(null);
    }

    /**
     * Returns the local service behind the binder, or a proxy to the remote one.
     */
    public static InstallReferrerService asInterface(final IBinder binder) {
        IInterface localInterface = binder
                .queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        return localInterface instanceof InstallReferrerService
                ? (InstallReferrerService) localInterface :
                new InstallReferrerServiceProxy(binder);
    }
}
