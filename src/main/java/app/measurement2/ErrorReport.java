/*
 * Packages one finished response (key, status code, error, body and headers) as a Runnable, so it
 * can be delivered later by passing every stored field to the listener's onResponse.
 */
package app.measurement2;

import app.common.Preconditions;
import java.util.List;
import java.util.Map;
import annotations.Annotated;

@Annotated public final class ErrorReport implements Runnable {
  private final String key;
  private final ResponseListener listener;
  private final int responseCode;
  private final Throwable error;
  private final byte[] body;
  private final Map<String, List<String>> headers;

  public ErrorReport(String key, ResponseListener listener, int responseCode, Throwable error, byte[] body, Map headers, Extras unused) {
    // run calls the listener without checking it, so a null listener is rejected up front.
    Preconditions.checkNotNull(listener);
    this.listener = listener;
    this.responseCode = responseCode;
    this.error = error;
    this.body = body;
    this.key = key;
    this.headers = headers;
  }

  @Override
  public final void run() {
    listener.onResponse(key, responseCode, error, body, headers);
  }
}
