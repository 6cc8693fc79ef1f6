package auth.internal;

import androidx.annotation.Nullable;

import api2.Api;
import api2.GoogleApi;

/**
 * Where an app's auth operations run: through Play services (the GoogleApi), or, where Play
 * services cannot serve auth, in the app's own process (the in-process service).
 */
public final class ApiResult<O extends Api.ApiOptions> {
    @Nullable
    public final GoogleApi<O> googleApi;
    @Nullable
    public final IFirebaseAuthService fallback;

    public ApiResult(@Nullable GoogleApi<O> googleApi, @Nullable IFirebaseAuthService fallback) {
        this.googleApi = googleApi;
        this.fallback = fallback;
    }
}
