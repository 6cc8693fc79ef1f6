/*
 * Declares, without any implementation, what every task type must offer: state queries, access to
 * the result and exception, and registration of listeners and continuations. Each listener adder
 * comes in three overloads (no target, an Executor, or an Activity) and is declared to return a
 * Task of the same result type, so registrations can be chained. continueWith turns the outcome
 * into a plain value, while continueWithTask and onSuccessTask produce another task whose outcome
 * becomes the returned task's. SuccessContinuationTask is the shown worker behind onSuccessTask.
 */
package tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

/**
 * The outcome of an asynchronous operation: it completes once, with a result, an exception or as
 * canceled. Listeners and continuations run on the main thread unless an executor is given; those
 * added with an activity are removed when that activity stops.
 */
public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /**
     * SuccessContinuationTask treats a TaskRuntimeException thrown here as a failed source, and
     * fails its result task with that exception's cause when the cause is an Exception.
     */
    public abstract TResult getResult();

    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(SuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(Executor executor, SuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(Activity activity, SuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(FailureListener listener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, FailureListener listener);

    public abstract Task<TResult> addOnFailureListener(Activity activity, FailureListener listener);

    public abstract Task<TResult> addOnCanceledListener(OnCanceledListener listener);

    public abstract Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener);

    public abstract Task<TResult> addOnCanceledListener(Activity activity, OnCanceledListener listener);

    public abstract Task<TResult> addOnCompleteListener(CompleteListener<TResult> listener);

    public abstract Task<TResult> addOnCompleteListener(Executor executor, CompleteListener<TResult> listener);

    public abstract Task<TResult> addOnCompleteListener(Activity activity, CompleteListener<TResult> listener);

    public abstract <R> Task<R> continueWith(Continuation<TResult, R> continuation);

    public abstract <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation);

    public abstract <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation);

    public abstract <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation);

    /**
     * In SuccessContinuationTask, a continuation that returns null fails the result task with a
     * NullPointerException, and a CancellationException thrown while the continuation runs cancels
     * the result task instead of failing it.
     */
    public abstract <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation);

    public abstract <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation);
}
