/*
 * Public entry point for SMS code autofill, phone-number hints and autofill permission checks.
 * Each method wraps an operation object in a RemoteCallMethod that requires the SMS_CODE_AUTOFILL
 * feature and hands it to the base class. The operation's onResult expects the
 * SmsRetrieverClientImpl that SmsClientFactory builds.
 */
package app.smsretriever;

import android.app.Activity;
import android.content.Context;

import api.internal.RemoteCallMethod;
import api2.Api;
import api2.GoogleApi;
import app.client.AutofillClient;
import app.common.Preconditions;
import app.nullness.NonNull;
import tasks.Task;

public final class SmsCodeAutofillClient extends GoogleApi<Api.ApiOptions.NoOptions> implements AutofillClient {
    public SmsCodeAutofillClient(@NonNull Activity activity) {
        super(activity, API, null, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public SmsCodeAutofillClient(@NonNull Context context) {
        super(context, API, null, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Boolean> startSmsCodeAutofill(@NonNull String s) {
        // A null package name fails checkNotNull, and an empty one fails with the message below.
        // Any non-empty string passes with no further checks.
        Preconditions.checkNotNull(s);
        Preconditions.checkArgumentWithMessage(!s.isEmpty(), "The package name cannot be empty.");

        RemoteCallMethod remoteCallMethodBuilt =
                RemoteCallMethod
                        .newBuilder()
                        .setFeatures(SmsFeatures.SMS_CODE_AUTOFILL)
                        .setRemoteCall(new StartSmsCodeAutofillOperation(this, s))
                        .build();
        return toTask(remoteCallMethodBuilt);
    }

    @Override
    public final Task<Void> getPhoneNumberHint() {
        RemoteCallMethod remoteCallMethodBuilt =
                RemoteCallMethod
                        .newBuilder()
                        .setFeatures(SmsFeatures.SMS_CODE_AUTOFILL)
                        .setRemoteCall(new RequestPhoneNumberHintOperation(this))
                        .build();
        return doWrite(remoteCallMethodBuilt);
    }

    @Override
    public final Task<Integer> checkAutofillPermission() {
        RemoteCallMethod remoteCallMethodBuilt =
                RemoteCallMethod
                        .newBuilder()
                        .setFeatures(SmsFeatures.SMS_CODE_AUTOFILL)
                        .setRemoteCall(new CheckAutofillPermissionOperation(this))
                        .build();
        return toTask(remoteCallMethodBuilt);
    }


    /**
     * Both constructors pass API, so every instance of this class shares the same key and builder.
     */
    private static final Api<Api.ApiOptions.NoOptions> API;
    private static final Api.ClientBuilder<SmsRetrieverClientImpl, Api.ApiOptions.NoOptions> CLIENT_BUILDER;
    private static final Api.ClientKey<SmsRetrieverClientImpl> CLIENT_KEY;

    static {
        // API is built last because its constructor takes the builder and the key, which must
        // already be assigned.
        CLIENT_KEY = new Api.ClientKey();
        CLIENT_BUILDER = (Api.ClientBuilder) new SmsClientFactory();
        API = new Api(
                "SmsCodeAutofill.API", CLIENT_BUILDER, CLIENT_KEY);
    }
}
