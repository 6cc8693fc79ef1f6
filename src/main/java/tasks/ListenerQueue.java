/*
 * Keeps listener registrations in a first-in, first-out queue that is created on the first
 * enqueue, and runs them against a completed task. enqueue only adds under the lock. dispatch lets
 * one caller at a time poll and run each registration until the queue is empty.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

public final class ListenerQueue<TResult> {
    private final Object lock = new Object();

    @GuardedBy("mLock")
    private Queue<ListenerRegistration<TResult>> listenerQueue;
    @GuardedBy("mLock")
    private boolean dispatching;

    public final void dispatch(@NonNull Task<TResult> task) {
        ListenerRegistration<TResult> request;
        synchronized (lock) {
            // Only one caller drains the queue at a time.
            if (listenerQueue == null || dispatching) {
                return;
            }
            dispatching = true;
        }
        while (true) {
            synchronized (lock) {
                request = listenerQueue.poll();
                if (request == null) {
                    dispatching = false;
                    return;
                }
            }
            // This runs outside the lock, so enqueue is not blocked while a registration runs. A
            // nested dispatch returns at once, and this loop picks up whatever it adds.
            request.dispatch(task);
        }
    }

    public final void enqueue(@NonNull ListenerRegistration<TResult> request) {
        synchronized (lock) {
            if (listenerQueue == null) {
                listenerQueue = new ArrayDeque<>();
            }
            listenerQueue.add(request);
        }
    }
}
