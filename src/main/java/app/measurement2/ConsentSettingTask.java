/*
 * Job that hands an AppMetadata request to the upload controller's processAppMetadata, after the
 * same initialize, resume and checkInitialized sequence that ConsentSetTask uses. A request with
 * an empty package name fails the precondition check before any processing happens.
 */
package app.measurement2;

import app.common.Preconditions;

public final class ConsentSettingTask implements Runnable {
    public final ConnectionManager owner;
    public final AppMetadata request;

    public ConsentSettingTask(ConnectionManager owner, AppMetadata request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        ConnectionManager.getUploadController(this.owner).initialize();
        UploadController uploadController = ConnectionManager.getUploadController(this.owner);
        AppMetadata request = this.request;
        uploadController.getNetworkClient().resume();
        uploadController.checkInitialized();
        Preconditions.checkNotEmpty(request.packageName);
        uploadController.processAppMetadata(request);
    }
}
