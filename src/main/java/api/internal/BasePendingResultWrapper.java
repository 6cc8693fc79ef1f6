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
   /**
    * The constructor casts to this type, so any other PendingResult fails with ClassCastException.
    */
   private final BasePendingResult<R> pendingResult;

   public BasePendingResultWrapper(PendingResult<R> result) {
      this.pendingResult = (BasePendingResult<R>)result;
   }

   @Override
   public final void addStatusListener(PendingResult.ResultCallback listener) {
      // Every method below delegates to the wrapped result.
      this.pendingResult.for__4(listener);
   }

   @Override
   @annotation.NonNull
   public final <S extends Result> TransformablePendingResult<S> then(@annotation.NonNull ResultTransform<? super R, ? extends S> transform) {
      return this.pendingResult.break__4(transform);
   }

   @Override
   public final void cancel() {
      this.pendingResult.case__4();
   }

   @Override
   public final Integer getSequenceNumber() {
      return this.pendingResult.catch__4();
   }

   @Override
   public final R getResult() {
      // Throws rather than blocking when the result is not ready. Because readiness is checked
      // first, the zero timeout only reads a result already available.
      if (!this.isReady()) {
         throw new IllegalStateException("Result is not available. Check that isDone() returns true before calling get().");
      } else {
         return this.awaitTimed(0L, TimeUnit.MILLISECONDS);
      }
   }

   @Override
   public final boolean isReady() {
      return this.pendingResult.final__4();
   }

   @Override
   public final boolean isCanceled() {
      return this.pendingResult.else__4();
   }

   @Override
   public final void setResultCallback(ResultCallback<? super R> callback) {
      this.pendingResult.goto__4(callback);
   }

   @Override
   public final R await() {
      return this.pendingResult.new__4();
   }

   @Override
   public final void setResultCallbackWithTimeout(ResultCallback<? super R> callback, long timeout, TimeUnit unit) {
      this.pendingResult.this__4(callback, timeout, unit);
   }

   @Override
   public final R awaitTimed(long timeout, TimeUnit unit) {
      return this.pendingResult.try__4(timeout, unit);
   }
}
