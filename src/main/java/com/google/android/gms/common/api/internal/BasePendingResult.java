/*
 * Holds one asynchronous result until it is taken at most once, by await, awaitTimed, a result
 * callback or a transform chain started with then. A one-count latch marks readiness. Fields
 * guarded by syncToken record whether the result was consumed, canceled or force-failed. complete
 * is the single place that stores a result, wakes waiters and notifies the callback and status
 * listeners. Callback timeouts travel as delayed handler messages that come back into
 * forceFailureUnlessReady, so a real result arriving after a timeout is released rather than
 * delivered.
 */
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import api.internal.ResultRemovedListener;
import api.internal.TransformedResultImpl;
import api2.GoogleApiClient;
import api2.PendingResult;
import api2.Releasable;
import api2.Result;
import api2.ResultTransform;
import api2.TransformablePendingResult;
import app.common.Preconditions;

/**
 * A PendingResult completed once by setResult, or with a failed result from createFailedResult
 * when it is canceled, interrupted or timed out. The result callback runs on the looper given (or
 * the client's); status listeners run on the thread that completes it.
 */
public abstract class BasePendingResult<R extends Result> extends PendingResult<R> {
    /** Set while a ResultTransform runs on the transform executor. */
    public static final ThreadLocal<Boolean> transformRunning = ThreadLocal.withInitial(() -> Boolean.FALSE);

    /**
     * Guards every mutable field below except consumed, which is volatile so await and then can
     * check it before taking the lock.
     */
    private final Object syncToken = new Object();
    private final CallbackHandler<R> handler;
    private final WeakReference<GoogleApiClient> apiClient;
    /**
     * Counted down in complete; a count of zero is what isReady reports, and a latch never counts
     * back up, so readiness never reverts.
     */
    private final CountDownLatch latch = new CountDownLatch(1);
    /**
     * Holds listeners added before completion; complete notifies and clears them, while later
     * listeners are called at once in addStatusListener.
     */
    private final ArrayList<PendingResult.ResultCallback> statusListeners = new ArrayList<>();
    private api2.ResultCallback<? super R> resultCallback;
    /**
     * Set by complete and nulled by get, so the result is handed out at most once.
     */
    private R result;
    private Status status;
    private volatile boolean consumed;
    private boolean canceled;
    /**
     * Set after a timeout or interrupt failure, so a later real setResult releases its result
     * instead of failing the already-set check.
     */
    private boolean forcedFailure;
    /**
     * Non-null once then has been called; from then on result callbacks and a second then are
     * refused.
     */
    private TransformedResultImpl<R> transformRoot;
    private ResultRemovedListener removedListener;
    /**
     * Becomes true through prepare when a transform was running; cancelIfOrphaned then spares this
     * call while its client is still referenced.
     */
    private boolean keepOnDisconnect;

    protected BasePendingResult(Looper looper) {
        this.handler = new CallbackHandler<>(looper);
        // With no client the reference is always empty, so cancelIfOrphaned always cancels.
        this.apiClient = new WeakReference<>(null);
    }

    protected BasePendingResult(GoogleApiClient client) {
        // A null client falls back to the main looper for result callbacks.
        this.handler = new CallbackHandler<>(client != null ? client.getLooper() : Looper.getMainLooper());
        this.apiClient = new WeakReference<>(client);
    }

    /** The result this pending result completes with when it fails with the given status. */
    protected abstract R createFailedResult(Status status);

    public final boolean isReady() {
        // Stays true after completion by a real or failed result, and also after the result has
        // been consumed.
        return latch.getCount() == 0;
    }

    @Override
    public boolean isCanceled() {
        synchronized (syncToken) {
            return canceled;
        }
    }

    @Override
    public final R await() {
        // Blocking on the UI thread is refused before any wait starts.
        Preconditions.checkNotMainThread("await must not be called on the UI thread");
        Preconditions.checkStateWithMessage(!consumed, "Result has already been consumed");
        try {
            latch.await();
        } catch (InterruptedException e) {
            // An interrupt fails the result instead of propagating; a result that arrived in the
            // meantime is kept.
            forceFailureUnlessReady(new Status(14));
        }
        Preconditions.checkStateWithMessage(isReady(), "Result is not ready.");
        // get marks the result consumed, so a second await fails its consumed check.
        return get();
    }

    @Override
    public final R awaitTimed(long time, TimeUnit unit) {
        // A zero or negative wait returns at once, so only a positive wait is kept off the main
        // thread; e.g. awaitTimed(0, SECONDS) before completion fails straight away with the
        // timeout status.
        if (time > 0) {
            Preconditions.checkNotMainThread("await must not be called on the UI thread when time is greater than zero.");
        }
        Preconditions.checkStateWithMessage(!consumed, "Result has already been consumed.");
        try {
            // A false return means the wait ran out; the failure is set only if the result did not
            // arrive in between.
            if (!latch.await(time, unit)) {
                forceFailureUnlessReady(new Status(15));
            }
        } catch (InterruptedException e) {
            forceFailureUnlessReady(new Status(14));
        }
        Preconditions.checkStateWithMessage(isReady(), "Result is not ready.");
        return get();
    }

    @Override
    public final void setResultCallback(api2.ResultCallback<? super R> callback) {
        synchronized (syncToken) {
            // A null callback clears a stored one even after consumption or then, because it
            // returns before those checks.
            if (callback == null) {
                resultCallback = null;
                return;
            }
            Preconditions.checkStateWithMessage(!consumed, "Result has already been consumed.");
            Preconditions.checkStateWithMessage(transformRoot == null, "Cannot set callbacks if then() has been called.");
            // A callback set after cancel is dropped without being called.
            if (isCanceled()) {
                return;
            }
            if (isReady()) {
                // When the result is already there it is consumed now and posted to the handler's
                // looper rather than called on this thread.
                handler.sendResultCallback(callback, get());
            } else {
                resultCallback = callback;
            }
        }
    }

    @Override
    public final void setResultCallbackWithTimeout(api2.ResultCallback<? super R> callback, long time, TimeUnit unit) {
        synchronized (syncToken) {
            if (callback == null) {
                resultCallback = null;
                return;
            }
            Preconditions.checkStateWithMessage(!consumed, "Result has already been consumed.");
            Preconditions.checkStateWithMessage(transformRoot == null, "Cannot set callbacks if then() has been called.");
            if (isCanceled()) {
                return;
            }
            if (isReady()) {
                handler.sendResultCallback(callback, get());
            } else {
                resultCallback = callback;
                // The message carries this object; if complete runs first it removes the message,
                // otherwise handleMessage forces the timeout failure, which complete then posts to
                // the stored callback.
                handler.sendMessageDelayed(handler.obtainMessage(2, this), unit.toMillis(time));
            }
        }
    }

    @Override
    public final void addStatusListener(PendingResult.ResultCallback listener) {
        Preconditions.checkArgumentWithMessage(listener != null, "Callback cannot be null.");
        synchronized (syncToken) {
            if (isReady()) {
                // The status outlives consumption, so late listeners still hear it; they run on
                // this thread while the lock is held.
                listener.onResult(status);
            } else {
                statusListeners.add(listener);
            }
        }
    }

    @Override
    public void cancel() {
        synchronized (syncToken) {
            // Canceling twice, or after the result was taken, does nothing.
            if (canceled || consumed) {
                return;
            }
            // Frees a result that arrived but was not taken; before completion result is null and
            // release ignores it.
            release(result);
            canceled = true;
            // Goes through complete so waiters wake and status listeners hear RESULT_CANCELED; the
            // callback is dropped because canceled is already set.
            complete(createFailedResult(Status.RESULT_CANCELED));
        }
    }

    @Override
    public <S extends Result> TransformablePendingResult<S> then(ResultTransform<? super R, ? extends S> transform) {
        // Checked before locking, relying on consumed being volatile.
        Preconditions.checkStateWithMessage(!consumed, "Result has already been consumed.");
        synchronized (syncToken) {
            Preconditions.checkStateWithMessage(transformRoot == null, "Cannot call then() twice.");
            Preconditions.checkStateWithMessage(resultCallback == null, "Cannot call then() if callbacks are set.");
            Preconditions.checkStateWithMessage(!canceled, "Cannot call then() if result was canceled.");
            // The root shares this call's client reference and takes this result as its source.
            TransformedResultImpl<R> root = new TransformedResultImpl<>(apiClient);
            TransformablePendingResult<S> next = root.then2(transform);
            root.setPendingResult(this);
            transformRoot = root;
            return next;
        }
    }

    /** Completes with the result unless it was already canceled or force-failed. */
    public final void setResult(R r) {
        synchronized (syncToken) {
            // A result arriving after cancel or a forced failure is released and dropped rather
            // than raising an error.
            if (forcedFailure || canceled) {
                release(r);
                return;
            }
            // A second real result for one call fails here.
            Preconditions.checkStateWithMessage(!isReady(), "Results have already been set");
            Preconditions.checkStateWithMessage(!consumed, "Result has already been consumed");
            complete(r);
        }
    }

    /** Completes with the failed result for the status, unless a result is already there. */
    public final void forceFailureUnlessReady(Status failure) {
        synchronized (syncToken) {
            if (!isReady()) {
                // setResult must run before forcedFailure is set, or it would discard the failed
                // result it is given.
                setResult(createFailedResult(failure));
                forcedFailure = true;
            }
        }
    }

    /** Told when the result is taken; null stops telling. */
    public final void setCallback(ResultRemovedListener listener) {
        synchronized (syncToken) {
            removedListener = listener;
        }
    }

    /** Marks a call made by a result transform, which outlives a disconnect of its client. */
    public final void prepare() {
        // Sticky: once true it stays true, even when later called outside a transform.
        keepOnDisconnect = keepOnDisconnect || transformRunning.get();
    }

    /** Cancels the call unless a transform made it and its client is alive; true if canceled. */
    public final boolean cancelIfOrphaned() {
        synchronized (syncToken) {
            // Cancels when the client is gone or the call was not made by a transform.
            if (apiClient.get() == null || !keepOnDisconnect) {
                cancel();
            }
            // Also true when the call had already been canceled.
            return isCanceled();
        }
    }

    private R get() {
        synchronized (syncToken) {
            Preconditions.checkStateWithMessage(!consumed, "Result has already been consumed.");
            Preconditions.checkStateWithMessage(isReady(), "Result is not ready.");
            R r = result;
            // Clearing these lets the result be handed out only once and drops the callback
            // reference.
            result = null;
            resultCallback = null;
            consumed = true;
            if (removedListener != null) {
                // The listener is told once and then forgotten.
                removedListener.onResultRemoved(this);
                removedListener = null;
            }
            return r;
        }
    }

    /**
     * Callers hold syncToken; r must be non-null because its status is read at once.
     */
    private void complete(R r) {
        result = r;
        status = r.getStatus();
        // Counted down before the callback is posted, because get requires isReady to be true.
        latch.countDown();
        // A canceled result is never posted to the callback, but the status listeners below still
        // run.
        if (canceled) {
            resultCallback = null;
        } else if (resultCallback != null) {
            // The result has arrived, so any pending callback timeout is dropped.
            handler.removeMessages(2);
            // get consumes the result here, so once a callback is set a later await fails its
            // consumed check.
            handler.sendResultCallback(resultCallback, get());
        }
        for (PendingResult.ResultCallback listener : statusListeners) {
            listener.onResult(status);
        }
        statusListeners.clear();
    }

    static void release(Result r) {
        // Only Releasable results are freed; a RuntimeException from release is swallowed.
        if (r instanceof Releasable) {
            try {
                ((Releasable) r).release();
            } catch (RuntimeException e) {
                // A failed release does not stop delivery.
            }
        }
    }

    /** Runs result callbacks (message 1) and callback timeouts (message 2) on its looper. */
    static final class CallbackHandler<R extends Result> extends Handler {
        CallbackHandler(Looper looper) {
            super(looper);
        }

        void sendResultCallback(api2.ResultCallback<? super R> callback, R result) {
            // Callback and result travel as one pair so both reach the looper thread together.
            sendMessage(obtainMessage(1, new Pair<>(callback, result)));
        }

        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Pair<api2.ResultCallback<? super R>, R> pair = (Pair<api2.ResultCallback<? super R>, R>) msg.obj;
                try {
                    pair.first.onResult(pair.second);
                } catch (RuntimeException e) {
                    // If the callback throws, its result is freed before the exception reaches the
                    // looper.
                    release(pair.second);
                    throw e;
                }
            } else if (msg.what == 2) {
                ((BasePendingResult<?>) msg.obj).forceFailureUnlessReady(new Status(15));
            }
        }
    }
}
