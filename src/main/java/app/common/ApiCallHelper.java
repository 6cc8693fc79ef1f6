/*
 * Turns a PendingResult into a Task. call creates a Callback and registers a StatusResultCallback
 * on the result, holding the callback, the converter and the shared status mapper, then hands back
 * the callback's task. The other two entry points only choose which converter to pass.
 */
package app.common;

import com.google.android.gms.common.api.Status;

import annotation.Keep;
import api2.PendingResult;
import api2.Result;
import api2.ResultHolder2;
import api2.StatusException;
import tasks.Task;
import tasks.Callback;

@Keep
public class ApiCallHelper {
  @Keep
  public interface ResultConverter<R extends Result, T> {
    @Keep
    T convert(R result);
  }
  
  public interface StatusMapper {
    StatusException toResult(Status status);
  }

  /**
   * One mapper instance is shared by every call made through this class.
   */
  private static final StatusMapper statusMapper = new StatusResultAdapter();

  @Keep
  public static <R extends Result, T extends ResultHolder2<R>> Task<T> callWithRequest(PendingResult<R> result, T request) {
    return call(result, new ResultCallbackAdapter(request));
  }
  
  @Keep
  public static <R extends Result> Task<Void> callVoid(PendingResult<R> paramPendingResult) {
    return call(paramPendingResult, new NullAccountConverter());
  }

  @Keep
  public static <R extends Result, T> Task<T> call(PendingResult<R> result, ResultConverter<R, T> converter) {
    Callback<T> task = new Callback<>();
    result.addStatusListener(new StatusResultCallback(result, task, converter, statusMapper));
    return task.getTask();
  }
}
