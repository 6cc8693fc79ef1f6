package api.internal;

import api2.StatusException;
import com.google.android.gms.common.api.Status;
import keep.Keep;
import tasks.Callback;
import tasks.Task;

@Keep
public class StatusUtils {
  /**
   * Converts a Task<Boolean> into a Task<Void> that fails when the result is false.
   */
  @Keep
  @Deprecated
  public static Task<Void> toVoidTask(Task<Boolean> task) {
    return task.continueWith(new ListenerUnregisterFunction());
  }

  /**
   * Fulfills a promise given the status and a Void result
   */
  @Keep
  public static void setVoidResult(Status status, Callback<Void> promise) {
    // Passes null as the Void result.
    setResult(status, null, promise);
  }

  /**
   * Fulfills a promise given the status and result
   */
  @Keep
  public static <TResult> void setResult(
      Status status, TResult result, Callback<TResult> promise) {
    // Success sets the result, even when it is null. Any other status fails the promise with a
    // StatusException wrapping it.
    if (status.isSuccess()) {
      promise.setResult(result);
    } else {
      promise.setException(new StatusException(status));
    }
  }
}
