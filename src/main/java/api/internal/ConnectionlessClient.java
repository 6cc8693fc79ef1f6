/*
 * Client facade over a GoogleApi that forwards enqueueing, execution, the looper and the context
 * to that API. Other operations fall to the stub base, which is given a message saying the method
 * is not supported by a connectionless client. Adding and removing status listeners do nothing.
 */
package api.internal;

import android.content.Context;
import android.os.Looper;
import annotations.NonNull;
import api2.Api;
import api2.GoogleApi;
import api2.Result;

public final class ConnectionlessClient<O extends Api.ApiOptions> extends UnsupportedOperationStub {
  private final GoogleApi<O> delegate;

  public ConnectionlessClient(GoogleApi<O> apiClient) {
    // This message goes to the stub base for the methods this class does not override.
    super(
        "Method is not supported by connectionless client. APIs supporting connectionless client must "
            + "not call this method.");
    delegate = apiClient;
  }

  @Override
  public final <A extends Api.AnyClient, R extends Result, T extends ApiCallBase2.ApiCall<R, A>> T enqueue(
      @NonNull T call) {
    return delegate.enqueue(call);
  }

  @Override
  public final <A extends Api.AnyClient, T extends ApiCallBase2.ApiCall<? extends Result, A>> T execute(
      @NonNull T call) {
    return delegate.execute(call);
  }

  @Override
  public final Looper getLooper() {
    return delegate.getLooper();
  }

  @Override
  public final Context getContext() {
    return delegate.getContext();
  }

  /**
   * A TransformedResultImpl passed here is never held by this client, so the matching removal has
   * nothing to undo.
   */
  @Override
  public final void addStatusListener(TransformedResultImpl listener) {
    // no-op
  }

  @Override
  public final void removeStatusListener(TransformedResultImpl listener) {
    // no-op
  }
}
