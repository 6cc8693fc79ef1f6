package api2;

import annotation.NonNull;

/**
 * A source of results that can chain a ResultTransform through then2 or deliver to a
 * StatusResultCallback.
 */
public abstract class TransformablePendingResult<R extends Result> {
    @NonNull
    public abstract <S extends Result> TransformablePendingResult<S> then2(@NonNull ResultTransform<? super R, ? extends S> resultTransform);

    public abstract void setResultCallback(@NonNull StatusResultCallback<? super R> statusResultCallback);
}
