/*
 * Queued step that forwards the activity, inflate parameters and persisted state to the
 * presenter's onInflate. Like the other tasks, it reads the presenter from the host, not from its
 * argument.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public final class CreateTask implements PresenterHost.Task
{
    private final PresenterHost host;
    private final Activity activity;
    private final Bundle savedState;
    private final Bundle persistedState;

    public CreateTask(PresenterHost host, Activity activity, Bundle savedState, Bundle persistedState)
    {
        this.host = host;
        this.activity = activity;
        this.savedState = savedState;
        this.persistedState = persistedState;
    }

    @Override
    public final void run(FragmentLifecycleListener presenter)
    {
        PresenterHost.presenterOf(host).onInflate(activity, savedState, persistedState);
    }

    @Override
    public final int getState()
    {
        // This is the lowest state, so no dropTasksAbove call in the host removes it.
        return 0;
    }
}
