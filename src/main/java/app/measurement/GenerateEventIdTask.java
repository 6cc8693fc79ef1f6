package app.measurement;

import android.os.RemoteException;
import app.common.Preconditions;

public final class GenerateEventIdTask extends BaseRemoteTask {
    public final AppHandle service;
    public final Callback listener;

    public GenerateEventIdTask(AppHandle appHandle, Callback callback) {
        this.service = appHandle;
        this.listener = callback;
        super(appHandle, true);
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(AppHandle.getMeasurementService(this.service)).generateEventId(this.listener);
    }

    @Override
    public final void onFinished() {
        this.listener.onBundleReceived(null);
    }
}
