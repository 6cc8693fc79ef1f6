/*
 * Collects one connection result per API key and completes a task once the count of reports
 * reaches zero. If every report succeeded, the task gets the map of per-key error messages; if any
 * report failed, it gets an AvailabilityException built over the result map.
 */
package api.internal;

import java.util.Map;
import java.util.Set;

import api.ConnectionResult;
import api2.AvailabilityException;
import api2.ClientKeyed;
import collection.CacheMap;
import tasks.Callback;
import tasks.Task;
import lint.Nullable;

public final class ApiResultAggregator {
  private final CacheMap<ApiKey<?>, String> resultMap;
  private boolean completed;
  private final CacheMap<ApiKey<?>, ConnectionResult> resultTask;
  private final Callback<Map<ApiKey<?>, String>> taskSource;
  /**
   * Counts reports, not distinct keys: a duplicate report for one key also decrements it, and a
   * report for an unknown key adds that key.
   */
  private int remaining;

  public ApiResultAggregator(Iterable<? extends ClientKeyed<?>> clients) {
    this.resultMap = new CacheMap<>();
    this.taskSource = new Callback<>();
    this.completed = false;
    this.resultTask = new CacheMap<>();
    for (ClientKeyed<?> client : clients) {
      this.resultTask.put(client.getApiKey(), null);
    }
    
    // Keys are deduplicated by the map, so three clients sharing two keys start the count at 2.
    this.remaining = this.resultTask.keySet().size();
  }

  public final Task<Map<ApiKey<?>, String>> getResultTask() {
    return this.taskSource.getTask();
  }

  public final Set<ApiKey<?>> getApiKeys() {
    return this.resultTask.keySet();
  }

  public final void onResult(ApiKey<?> apiKey, ConnectionResult result,
      @Nullable String errorMessage) {
    this.resultTask.put(apiKey, result);
    this.resultMap.put(apiKey, errorMessage);
    this.remaining -= 1;
    // A single failure marks the batch failed; later successes never clear it.
    if (!result.isSuccess()) {
      this.completed = true;
    }
    
    // Completes only when the count is exactly zero, so extra reports drive it negative and never
    // complete the task a second time.
    if (this.remaining == 0) {
      if (this.completed) {
        final AvailabilityException exception 
            = new AvailabilityException(this.resultTask);
        this.taskSource.setException(exception);
      } else {
        this.taskSource.setResult(this.resultMap);
      }
    }
  }
}
