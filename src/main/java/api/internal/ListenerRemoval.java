/*
 * Completion listener that removes one Callback from its PendingResultRegistry's listener results
 * once the task finishes, whatever the task's outcome.
 */
package api.internal;

import annotation.NonNull;
import tasks.Callback;
import tasks.CompleteListener;
import tasks.Task;

public final class ListenerRemoval implements CompleteListener {
    private final Callback listener;
    private final PendingResultRegistry owner;

    public ListenerRemoval(PendingResultRegistry pendingResultRegistry, Callback callback) {
        this.owner = pendingResultRegistry;
        this.listener = callback;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        PendingResultRegistry.getListenerResults(this.owner).remove(this.listener);
    }
}
