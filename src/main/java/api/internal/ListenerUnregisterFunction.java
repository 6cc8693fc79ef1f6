/*
 * Continuation that turns a Boolean task result into Void. It fails with status code 13 and an
 * "already unregistered" message when the result is false.
 */
package api.internal;

import annotations.NonNull;
import api2.StatusException;
import com.google.android.gms.common.api.Status;
import tasks.Continuation;
import tasks.Task;

public final class ListenerUnregisterFunction implements Continuation<Boolean, Void> {
  @Override
  public final Void then(@NonNull Task<Boolean> task)
      throws Exception {
    // The result is auto-unboxed, so a null result throws NullPointerException instead of a
    // StatusException.
    if (!task.getResult()) {
      throw new StatusException(new Status(13, "listener already unregistered"));
    }
    return null;
  }
}
