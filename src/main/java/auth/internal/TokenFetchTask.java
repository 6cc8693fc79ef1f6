package auth.internal;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Callable;

import api2.GoogleApi;

/**
 * Decides once per client where its operations run: through Play services when a service there
 * answers the auth start action, otherwise in the in-process service (AuthServiceImpl) that talks
 * to the identity server itself.
 */
public final class TokenFetchTask implements Callable<ApiResult<ApiKeyCredential>> {
    private final ApiKeyCredential credential;
    private final Context context;

    public TokenFetchTask(ApiKeyCredential credential, Context context) {
        this.credential = credential;
        this.context = context;
    }

    @Override
    public final ApiResult<ApiKeyCredential> call() {
        Intent intent = new Intent(AuthServiceClient.START_ACTION).setPackage("com.google.android.gms");
        if (context.getPackageManager().resolveService(intent, 0) != null) {
            return new ApiResult<>(new GoogleApi<>(context, FirebaseAuthApi.API, credential.clone(),
                    GoogleApi.Settings.DEFAULT_SETTINGS), null);
        }
        return new ApiResult<>(null, new AuthServiceImpl(context, credential.getApiKey()));
    }
}
