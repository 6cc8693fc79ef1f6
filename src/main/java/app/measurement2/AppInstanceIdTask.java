/*
 * Callable that returns the app instance id for one request, or null when analytics storage
 * consent is missing. Consent must be granted both in the setting the controller holds for the
 * request's package and in the setting parsed from the request's description. Only then is the id
 * fetched through the controller; otherwise a verbose message is logged and null is returned.
 */
package app.measurement2;

import app.common.Preconditions;

import java.util.concurrent.Callable;

public final class AppInstanceIdTask implements Callable {

  public final UploadController manager;

  public final AppMetadata request;

  public AppInstanceIdTask(UploadController controller, AppMetadata metadata) {
    this.manager = controller;
    this.request = metadata;
  }

  @Override
  public final Object call() throws Exception {
    String appInstanceId = null;
    if (manager.getConsentSetting(Preconditions.checkNotNull(request.packageName)).isGranted() && ConsentSettings.parse(((AppMetadata) request).description).isGranted()) {
      appInstanceId = manager.getAppInstanceIdFor(request).getValue();
    } else {
      manager.getStorage().verbose().log("Analytics storage consent denied. Returning null app instance id");
    }
    return appInstanceId;
  }
}
