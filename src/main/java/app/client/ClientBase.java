package app.client;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api2.Api;
import api2.GoogleApi;
import app.smsretriever.SmsClientFactory;
import app.smsretriever.SmsRetrieverClientImpl;
import tasks.Task;

/**
 * The SMS Retriever API of Google Play services: waits for an SMS meant for this app, or asks the
 * user to share one.
 */
public abstract class ClientBase extends GoogleApi<Api.ApiOptions.NoOptions> {
    private static final Api.ClientKey<SmsRetrieverClientImpl> CLIENT_KEY = new Api.ClientKey<>();
    private static final Api<Api.ApiOptions.NoOptions> API =
            new Api("SmsRetriever.API", new SmsClientFactory(), CLIENT_KEY);

    public ClientBase(@NonNull Activity activity) {
        super(activity, API, null, Settings.DEFAULT_SETTINGS);
    }

    public ClientBase(@NonNull Context context) {
        super(context, API, null, Settings.DEFAULT_SETTINGS);
    }

    /** Waits up to five minutes for an SMS that carries this app's hash. */
    @NonNull
    public abstract Task<Void> startSmsRetriever();

    /** Asks the user once to share the next SMS, from the given sender or any. */
    @NonNull
    public abstract Task<Void> startSmsUserConsent(@Nullable String senderPhoneNumber);
}
