/*
 * One link in a chain of result transforms. A pending result is attached with setPendingResult,
 * and a consumer is set once with either then2, which creates the next link, or setResultCallback.
 * Delivery waits until both exist. A success runs the transform on TransformExecutor or goes to
 * the final callback; a failure is stored and passed down the chain through transformFailure. All
 * state is guarded by syncToken, and the client is held only weakly.
 */
package api.internal;

import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

import annotation.NonNull;
import api2.GoogleApiClient;
import api2.PendingResult;
import api2.Releasable;
import api2.Result;
import api2.ResultCallback;
import api2.ResultTransform;
import api2.StatusResultCallback;
import api2.TransformablePendingResult;
import app.common.Preconditions;
import concurrent.GuardedBy;

public final class TransformedResultImpl<R extends Result> extends TransformablePendingResult<R> implements ResultCallback<R> {
    private final WeakReference<GoogleApiClient> apiClientRef2;
    /**
     * Volatile so clearFinallyCallback can clear it without taking syncToken.
     */
    private volatile StatusResultCallback<? super R> finallyCallback;
    private PendingResult<R> pendingResult;
    private final ResultHandler handler;
    private ResultTransform<? super R, ? extends Result> transform;
    private TransformedResultImpl<? extends Result> nextResult;
    private final Object syncToken;
    private Status status;
    /**
     * Makes sure the client's status listener is added at most once per link.
     */
    private boolean finished;

    public TransformedResultImpl(WeakReference<GoogleApiClient> weakReference) {
        this.transform = null;
        this.nextResult = null;
        this.finallyCallback = null;
        this.pendingResult = null;
        this.syncToken = new Object();
        this.status = null;
        this.finished = false;
        Preconditions.checkNotNullWithMessage(weakReference, "GoogleApiClient reference must not be null");
        this.apiClientRef2 = weakReference;
        // A collected client leaves the handler on the main looper.
        GoogleApiClient googleApiClient = weakReference.get();
        Looper looper;
        if (googleApiClient != null) {
            looper = googleApiClient.getLooper();
        } else {
            looper = Looper.getMainLooper();
        }
        this.handler = new ResultHandler(this, looper);
    }

    @GuardedBy("mSyncToken")
    private final void deliverIfReady() {
        if (transform == null && finallyCallback == null) {
            return;
        }
        GoogleApiClient googleApiClient = apiClientRef2.get();
        if (!finished && transform != null && googleApiClient != null) {
            googleApiClient.addStatusListener(this);
            finished = true;
        }
        Status status = this.status;
        if (status != null) {
            propagateFailure(status);
            return;
        }
        PendingResult<R> pendingResult = this.pendingResult;
        if (pendingResult != null) {
            pendingResult.setResultCallback(this);
        }
    }

    @GuardedBy("mSyncToken")
    private final boolean canFinallyDeliver() {
        GoogleApiClient googleApiClient = apiClientRef2.get();
        return finallyCallback != null && googleApiClient != null;
    }

    public static void updateStatus(TransformedResultImpl transformedResult, Status status) {
        transformedResult.setStatus(status);
    }

    public static ResultTransform getTransform(TransformedResultImpl transformedResult) {
        return transformedResult.transform;
    }

    public static ResultHandler getHandler(TransformedResultImpl transformedResult) {
        return transformedResult.handler;
    }

    public static WeakReference getApiClientRef(TransformedResultImpl transformedResult) {
        return transformedResult.apiClientRef2;
    }

    public static Object getSyncToken(TransformedResultImpl transformedResult) {
        return transformedResult.syncToken;
    }

    public static void releaseResult(TransformedResultImpl transformedResult, Result result) {
        releaseIfPossible(result);
    }

    public static TransformedResultImpl getNextResult(TransformedResultImpl transformedResult) {
        return transformedResult.nextResult;
    }

    /**
     * With a transform, its failure mapping must be non-null and is pushed into nextResult, which
     * repeats this step down the chain. Otherwise the final callback gets the status.
     */
    private final void propagateFailure(Status status) {
        synchronized (syncToken) {
            ResultTransform<? super R, ? extends Result> transform = this.transform;
            if (transform != null) {
                Status transformFailure = transform.transformFailure(status);
                Preconditions.checkNotNullWithMessage(transformFailure, "onFailure must not return null");
                nextResult.setStatus(transformFailure);
            } else if (canFinallyDeliver()) {
                finallyCallback.onFailure(status);
            }
        }
    }

    /**
     * Storing the status before propagating lets deliverIfReady replay it to a consumer set later.
     */
    private final void setStatus(Status status) {
        synchronized (syncToken) {
            this.status = status;
            propagateFailure(status);
        }
    }

    public final void clearFinallyCallback() {
        this.finallyCallback = null;
    }

    @Override
    public final void onResult(R r) {
        synchronized (syncToken) {
            if (r.getStatus().isSuccess()) {
                if (transform != null) {
                    TransformExecutor.getExecutor().submit(new ResultDispatchRunnable(this, r));
                } else if (canFinallyDeliver()) {
                    finallyCallback.onSuccess(r);
                }
            } else {
                setStatus(r.getStatus());
                releaseIfPossible(r);
            }
        }
    }

    /**
     * Attaches the source; a consumer set earlier is wired up at once.
     */
    public final void setPendingResult(PendingResult<?> pendingResult) {
        synchronized (syncToken) {
            this.pendingResult = (PendingResult<R>) pendingResult;
            deliverIfReady();
        }
    }

    @Override
    @NonNull
    public final <S extends Result> TransformablePendingResult<S> then2(@NonNull ResultTransform<? super R, ? extends S> resultTransform) {
        synchronized (syncToken) {
            Preconditions.checkStateWithMessage(this.transform == null, "Cannot call then() twice.");
            Preconditions.checkStateWithMessage(finallyCallback == null, "Cannot call then() and andFinally() on the same TransformedResult.");
            this.transform = resultTransform;
            TransformedResultImpl<S> transformedResult = new TransformedResultImpl<>(this.apiClientRef2);
            this.nextResult = transformedResult;
            deliverIfReady();
            return transformedResult;
        }
    }

    @Override
    public final void setResultCallback(@NonNull StatusResultCallback<? super R> statusResultCallback) {
        synchronized (syncToken) {
            Preconditions.checkStateWithMessage(this.finallyCallback == null, "Cannot call andFinally() twice.");
            Preconditions.checkStateWithMessage(transform == null, "Cannot call then() and andFinally() on the same TransformedResult.");
            this.finallyCallback = statusResultCallback;
            deliverIfReady();
        }
    }

    /**
     * Release errors are logged as warnings and not rethrown. The builder's extra 18 matches the
     * length of "Unable to release ".
     */
    private static void releaseIfPossible(Result r) {
        if (r instanceof Releasable) {
            try {
                ((Releasable) r).release();
            } catch (RuntimeException e) {
                StringBuilder stringBuilder = new StringBuilder(18 + String.valueOf(r).length());
                stringBuilder.append("Unable to release ");
                stringBuilder.append(r);
                Log.w("TransformedResultImpl", stringBuilder.toString(), e);
            }
        }
    }
}
