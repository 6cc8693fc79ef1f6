/*
 * Adapts a PendingResult to the ResultHolder API by casting it to BasePendingResult once at
 * construction and forwarding each call to it unchanged. Only getResult adds logic: it refuses to
 * block, checking readiness first and then reading the value through a zero-length timed await.
 */
package api.internal;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

import api2.PendingResult;
import api2.Result;
import api2.ResultCallback;
import api2.ResultHolder;
import api2.ResultTransform;
import api2.TransformablePendingResult;

@sdk.Keep
public final class BasePendingResultWrapper<R extends Result> extends ResultHolder<R> {
   private final BasePendingResult<R> pendingResult;

   /**
    * The argument must really be a BasePendingResult; any other PendingResult makes this cast
    * throw ClassCastException here, before any call can be forwarded.
    */
   public BasePendingResultWrapper(PendingResult<R> result) {
      this.pendingResult = (BasePendingResult<R>)result;
   }

   @Override
   public final void addStatusListener(PendingResult.ResultCallback listener) {
      this.pendingResult.addStatusListener(listener);
   }

   @Override
   @annotation.NonNull
   public final <S extends Result> TransformablePendingResult<S> then(@annotation.NonNull ResultTransform<? super R, ? extends S> transform) {
      return this.pendingResult.then(transform);
   }

   @Override
   public final void cancel() {
      this.pendingResult.cancel();
   }

   @Override
   public final Integer getSequenceNumber() {
      return this.pendingResult.getSequenceNumber();
   }

   @Override
   public final R getResult() {
      // Calling this before the result is ready throws instead of waiting, so getResult never
      // blocks the caller.
      if (!this.isReady()) {
         throw new IllegalStateException("Result is not available. Check that isDone() returns true before calling get().");
      } else {
         // With the result already ready, a 0 ms awaitTimed hands it back at once rather than
         // waiting.
         return this.awaitTimed(0L, TimeUnit.MILLISECONDS);
      }
   }

   @Override
   public final boolean isReady() {
      return this.pendingResult.isReady();
   }

   @Override
   public final boolean isCanceled() {
      return this.pendingResult.isCanceled();
   }

   @Override
   public final void setResultCallback(api2.ResultCallback<? super R> callback) {
      this.pendingResult.setResultCallback(callback);
   }

   @Override
   public final R await() {
      return this.pendingResult.await();
   }

   @Override
   public final void setResultCallbackWithTimeout(api2.ResultCallback<? super R> callback, long timeout, TimeUnit unit) {
      this.pendingResult.setResultCallbackWithTimeout(callback, timeout, unit);
   }

   @Override
   public final R awaitTimed(long timeout, TimeUnit unit) {
      return this.pendingResult.awaitTimed(timeout, unit);
   }
}
