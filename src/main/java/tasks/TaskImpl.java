/*
 * Implements a one-shot task whose outcome is a result, an exception or cancellation, set under a
 * lock and then delivered through a ListenerQueue. Every add-listener and continue method enqueues
 * a registration and then calls dispatchCompletion, so registrations added after completion are
 * still handed the outcome. Each setter marks the task completed first and then drains the queue
 * outside the lock. Activity-bound variants also hand the same registration to TaskStopCallback,
 * which cancels it when that activity stops. Continuation methods return a fresh TaskImpl that is
 * passed to the queued registration.
 */
package tasks;

import android.app.Activity;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.Preconditions;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * Default implementation of {@link Task}. The outcome is set once and then delivered
 * to the queued listeners.
 */
public final class TaskImpl<TResult> extends Task<TResult> {

    /**
     * Guards completed, result and exception, and is held when canceled is written.
     */
    private final Object lock = new Object();

    /**
     * Registrations from every add and continue method land here, and it is drained by the setters
     * and by dispatchCompletion.
     */
    private final ListenerQueue<TResult> listeners = new ListenerQueue<>();

    /**
     * Goes from false to true once. The trySet methods return false once it is true, and the set
     * methods call checkNotComplete first.
     */
    @GuardedBy("mLock")
    private boolean completed;
    /**
     * Volatile, so isCanceled can read it without taking the lock; it is written only inside
     * trySetCanceled's locked block.
     */
    private volatile boolean canceled;
    @GuardedBy("mLock")
    private TResult result;
    @GuardedBy("mLock")
    private Exception exception;


    @Override
    public final boolean isCanceled() {
        return canceled;
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    /**
     * Complete is not the same as successful: after trySetException, isComplete returns true while
     * this returns false, and the same holds after trySetCanceled.
     */
    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            return completed && !canceled && exception == null;
        }
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(
            @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        // Each overload without an executor forwards to its executor overload, using
        // TaskExecutors.executor.
        return continueWithTask(TaskExecutors.executor, continuation);
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(@NonNull SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        return onSuccessTask(TaskExecutors.executor, successContinuation);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(
            @NonNull Executor executor, @NonNull FailureListener listener) {
        // The registration is enqueued before dispatching, so a listener added to a task that is
        // already complete is handed the outcome during this same call.
        listeners.enqueue(new CanceledCallback<>(executor, listener));
        dispatchCompletion();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(
            @NonNull Activity activity, @NonNull FailureListener listener) {
        CanceledCallback<TResult> callback = new CanceledCallback<>(TaskExecutors.executor, listener);
        listeners.enqueue(callback);
        // The same registration object goes to both the queue and the activity's stop callback, so
        // stopping the activity cancels exactly the entry that is queued.
        TaskStopCallback.getInstance(activity).addCallback(callback);
        dispatchCompletion();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull FailureListener listener) {
        return addOnFailureListener(TaskExecutors.executor, listener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull OnCanceledListener listener) {
        return addOnCanceledListener(TaskExecutors.executor, listener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(
            @NonNull Executor executor, @NonNull OnCanceledListener listener) {
        listeners.enqueue(new CanceledDispatcher<>(executor, listener));
        dispatchCompletion();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull Activity activity, @NonNull OnCanceledListener listener) {
        CanceledDispatcher<TResult> callback = new CanceledDispatcher<>(TaskExecutors.executor, listener);
        // As with the other activity-bound overloads, it is enqueued before stop registration and
        // before dispatch.
        listeners.enqueue(callback);
        TaskStopCallback.getInstance(activity).addCallback(callback);
        dispatchCompletion();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(
            @NonNull Executor executor,
            @NonNull CompleteListener<TResult> listener) {
        listeners.enqueue(new ListenerHolder<>(executor, listener));
        dispatchCompletion();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(
            @NonNull Activity activity,
            @NonNull CompleteListener<TResult> listener) {
        ListenerHolder holder = new ListenerHolder<>(TaskExecutors.executor, listener);
        listeners.enqueue(holder);
        TaskStopCallback.getInstance(activity).addCallback(holder);
        dispatchCompletion();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(
            @NonNull CompleteListener<TResult> listener) {
        return addOnCompleteListener(TaskExecutors.executor, listener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(
            @NonNull SuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.executor, listener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(
            @NonNull Executor executor, @NonNull SuccessListener<? super TResult> listener) {
        listeners.enqueue(new CompletionDispatcher<>(executor, listener));
        dispatchCompletion();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull Activity activity, @NonNull SuccessListener<? super TResult> listener) {
        CompletionDispatcher<TResult> callback = new CompletionDispatcher<>(TaskExecutors.executor, listener);
        listeners.enqueue(callback);
        TaskStopCallback.getInstance(activity).addCallback(callback);
        dispatchCompletion();
        return this;
    }

    @Override
    @Nullable
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /**
     * The checks run in a fixed order: an incomplete task fails the state check, a canceled one
     * throws CancellationException, and a failed one wraps its exception in TaskRuntimeException.
     * Only a success returns result, which may be null.
     */
    @Override
    public final TResult getResult() {
        synchronized (lock) {
            checkComplete();
            checkNotCanceled();
            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public final <X extends Throwable> TResult getResult(@NonNull Class<X> exceptionType)
            throws X {
        synchronized (lock) {
            checkComplete();
            checkNotCanceled();
            // With IOException.class and a stored IOException, the caller gets that IOException
            // itself, while any other exception is wrapped. isInstance is false for a null
            // exception, so a success falls through to the return.
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }
            return result;
        }
    }

    /**
     * The first completion wins. Here result and exception stay null, and only canceled marks the
     * outcome.
     */
    public final boolean trySetCanceled() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            canceled = true;
        }
        // Listeners are drained after the lock is released, so listener code never runs while this
        // task's lock is held.
        listeners.dispatch(this);
        return true;
    }

    public final boolean trySetException(@NonNull Exception exception) {
        // The null check runs before locking, so it applies even when the task is already
        // complete.
        Preconditions.checkNotNullWithMessage(exception, "Exception must not be null");
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            this.exception = exception;
        }
        listeners.dispatch(this);
        return true;
    }

    /**
     * A null result is accepted and still counts as success for isSuccessful and getResult.
     */
    public final boolean trySetResult(TResult result) {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            this.result = result;
        }
        listeners.dispatch(this);
        return true;
    }

    /**
     * Unlike trySetException, it returns nothing and relies on checkNotComplete to reject a second
     * completion.
     */
    public final void setException(@NonNull Exception exception) {
        Preconditions.checkNotNullWithMessage(exception, "Exception must not be null");
        synchronized (lock) {
            checkNotComplete();
            completed = true;
            this.exception = exception;
        }
        listeners.dispatch(this);
    }

    public final void setResult(TResult result) {
        synchronized (lock) {
            // This is the strict counterpart of trySetResult: the check and the write happen in
            // one locked block, so two racing callers cannot both set the result.
            checkNotComplete();
            completed = true;
            this.result = result;
        }
        listeners.dispatch(this);
    }

    @NonNull
    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(TaskExecutors.executor, continuation);
    }

    @NonNull
    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> continuation) {
        // The new task is returned to the caller at once and handed to the queued
        // ContinuationHolder along with the executor and continuation.
        TaskImpl task = new TaskImpl();
        listeners.enqueue(new ContinuationHolder<TResult, TContinuationResult>(executor, continuation, task));
        dispatchCompletion();
        return task;
    }

    @NonNull
    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        // The same pattern as continueWith, but the task is given to a SuccessContinuationTask.
        TaskImpl task = new TaskImpl();
        listeners.enqueue(new SuccessContinuationTask<TResult, TContinuationResult>(executor, successContinuation, task));
        dispatchCompletion();
        return task;
    }

    @NonNull
    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Executor executor, @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        // The same pattern again, with a ContinuationTask that receives the continuation returning
        // a Task.
        TaskImpl task = new TaskImpl();
        listeners.enqueue(new ContinuationTask<TResult, TContinuationResult>(executor, continuation, task));
        dispatchCompletion();
        return task;
    }

    /**
     * Called only from getResult while lock is held.
     */
    @GuardedBy("mLock")
    private final void checkComplete() {
        Preconditions.checkStateWithMessage(completed, "Task is not yet complete");
    }

    @GuardedBy("mLock")
    private final void checkNotComplete() {
        Preconditions.checkStateWithMessage(!completed, "Task is already complete");
    }

    /**
     * It throws CancellationException rather than a state error, so callers of getResult can tell
     * cancellation apart from misuse.
     */
    @GuardedBy("mLock")
    private final void checkNotCanceled() {
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    /**
     * Before completion it does nothing, because the setter that completes the task drains the
     * queue itself. Only the flag is read under the lock, and the dispatch happens outside it.
     */
    private final void dispatchCompletion() {
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        listeners.dispatch(this);
    }

    /** Cancels the listeners registered for an activity once that activity stops. */
    public static class TaskStopCallback extends LifecycleCallback {
        /**
         * Weak references, so this list does not keep registrations alive; entries whose referent
         * is gone are skipped in onStop.
         */
        private final List<WeakReference<ListenerRegistration<?>>> callbacks;

        private TaskStopCallback(LifecycleFragment lifecycleFragment) {
            super(lifecycleFragment);
            callbacks = new ArrayList<>();
            // It registers itself under the same tag that getInstance looks up, so later calls for
            // this activity's fragment reuse this instance.
            mLifecycleFragment.addCallback("TaskOnStopCallback", this);
        }

        /**
         * Returns the callback already stored on the activity's fragment, or builds one whose
         * constructor stores it there.
         */
        public static TaskStopCallback getInstance(Activity activity) {
            LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
            TaskStopCallback callback = fragment.getCallback("TaskOnStopCallback", TaskStopCallback.class);
            return callback == null ? new TaskStopCallback(fragment) : callback;
        }

        @Override
        @CallSuper
        public void onStop() {
            // Locks the list itself, the same monitor addCallback uses, so iteration and adds do
            // not interleave.
            synchronized (callbacks) {
                Iterator<WeakReference<ListenerRegistration<?>>> i = callbacks.iterator();
                while (i.hasNext()) {
                    ListenerRegistration<?> callback = i.next().get();
                    if (callback != null) {
                        callback.cancel();
                    }
                }
                // After one stop, every registration is cancelled and dropped; those added later
                // are cancelled only by a later onStop.
                callbacks.clear();
            }
        }

        public final <T> void addCallback(ListenerRegistration<T> callback) {
            synchronized (callbacks) {
                // Only a weak reference is kept, and the registration stays in the task's queue as
                // well.
                callbacks.add(new WeakReference<ListenerRegistration<?>>(callback));
            }
        }
    }
}
