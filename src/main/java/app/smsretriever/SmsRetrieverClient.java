/*
 * Client for the SMS retriever and SMS user-consent calls. Each method builds a RemoteCallMethod
 * that names the required feature and wraps an operation object, then submits it through doWrite.
 */
package app.smsretriever;

import android.app.Activity;
import android.content.Context;

import api.internal.RemoteCallMethod;
import app.client.ClientBase;
import app.nullness.Nullable;
import tasks.Task;

public final class SmsRetrieverClient extends ClientBase {

  public SmsRetrieverClient(Activity activity) {
    super(activity);
  }

  public SmsRetrieverClient(Context context) {
    super(context);
  }

  @Override
  public final Task<Void> startSmsRetriever() {
    RemoteCallMethod callMethod =
        RemoteCallMethod.newBuilder()
            .setRemoteCall(new StartSmsRetrieverOperation(this))
            .setFeatures(SmsFeatures.SMS_RETRIEVE)
            .build();
    return doWrite(callMethod);
  }

  @Override
  public final Task<Void> startSmsUserConsent(@Nullable String packageName) {
    RemoteCallMethod remoteCallMethod =
        RemoteCallMethod.newBuilder()
            .setRemoteCall(new StartSmsUserConsentOperation(this, packageName))
            .setFeatures(SmsFeatures.USER_CONSENT)
            .build();
    return doWrite(remoteCallMethod);
  }
}
