/*
 * Wraps an already-built client connection as a GoogleApi, so ApiManager hands out that existing
 * connection instead of building a new one. The constructor registers the instance with
 * ApiManager. Later, when buildClient is called, it links the connection-callback wrapper to the
 * manager's per-API instance and returns the stored client. Sign-in goes to a SignInCoordinator
 * made from the stored settings and builder.
 */
package api.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import annotations.NonNull;
import api2.Api;
import api2.GoogleApi;
import app.common.ClientSettings;
import signin.SignInClient;
import signin.SignInOptions;

/**
 * Implementation of {@link GoogleApi} that has a public {@link #getClient()} method.
 */
public final class ApiClientImpl<O extends Api.ApiOptions> extends GoogleApi<O>  {
  private final Api.ClientConnection client;
  private final ConnectionCallbacksWrapper listenerHolder;
  private final ClientSettings settings;
  private final Api.ClientBuilder<? extends SignInClient, SignInOptions> builder;

  public ApiClientImpl(@NonNull Context context,
                       Api<O> api,
                       Looper looper,
                       @NonNull Api.ClientConnection client,
                       @NonNull ConnectionCallbacksWrapper listenerHolder,
                       ClientSettings settings,
                       Api.ClientBuilder<? extends SignInClient, SignInOptions> builder) {
    super(context, api, looper);
    this.client = client;
    this.listenerHolder = listenerHolder;
    this.settings = settings;
    this.builder = builder;

    // Registration runs last in the constructor, so every field is assigned before ApiManager sees
    // this instance.
    ApiManager.getOrCreate(context).setClientKey(this);
  }

  @Override
  public final Api.ClientConnection buildClient(Looper looper, ApiManager.ApiInstance<O> holder) {
    // The holder is set on the wrapper before the client is returned; no new connection is
    // created, so every call returns the connection given to the constructor.
    listenerHolder.setHelper(holder);
    return client;
  }

  @Override
  public final SignInCoordinator createSignInClient(Context context, Handler handler) {
    return new SignInCoordinator(context, handler, settings, builder);
  }

  public final Api.ClientConnection getClient() {
    return client;
  }
}
