/*
 * Job that applies the consent settings carried in an AppMetadata request. It initializes and
 * resumes the upload controller, then parses the request's description into ConsentSettings and
 * stores it for the package. updateConsent is triggered only when the new value differs from the
 * stored one.
 */
package app.measurement2;

import app.common.Preconditions;

public final class ConsentSetTask implements Runnable {
    public final ConnectionManager owner;
    public final AppMetadata request;

    public ConsentSetTask(ConnectionManager owner, AppMetadata request) {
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
        ConsentSettings parsed = ConsentSettings.parse(request.description);
        // The stored setting is read before storeConsentSetting overwrites it; reading it
        // afterwards would compare against the value just stored.
        ConsentSettings current = uploadController.getConsentSetting(request.packageName);
        uploadController.getLogHelper().getLogger().log(
                "Setting consent, package, consent", request.packageName, parsed);
        uploadController.storeConsentSetting(request.packageName, parsed);
        if (parsed.differsFrom(current)) {
            uploadController.updateConsent(request);
        }
    }
}
