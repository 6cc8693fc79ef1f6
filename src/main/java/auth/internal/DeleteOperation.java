/*
 * Delete operation whose remote call is a ResultForwarder bound to this operation, and which on
 * completion notifies its callback and sets an empty result.
 */
package auth.internal;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.CompletionListener;

@KeepMarker
public final class DeleteOperation extends OperationBase<Void, CompletionListener> {
  public DeleteOperation() {
    super(5);
  }

  @Override
  public final RemoteCallMethod<AuthService,Void> buildRemoteCall() {
    return RemoteCallMethod.<AuthService, Void>newBuilder().setRemoteCall(new ResultForwarder(this)).build();
  }

  @Override
  public final void execute() {
    // The callback hears of completion before the void result is set.
    this.resultCallback.onComplete();
    this.setResult(null);
  }

  @Override
  public final String getOperationName() {
    return "delete";
  }
}
