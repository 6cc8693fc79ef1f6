/*
 * Receives the bound presenter, stores it on the host, replays the queued tasks in order, then
 * empties the queue and the merged saved state.
 */
package app.lifecycle;

import java.util.LinkedList;

public final class PendingDispatcher implements Dispatcher
{
    private final PresenterHost host;

    public PendingDispatcher(PresenterHost host)
    {
        this.host = host;
    }

    @Override
    public final void accept(FragmentLifecycleListener presenter)
    {
        // Set first so that each task's presenterOf call returns this presenter.
        PresenterHost.setPresenter(host, presenter);

        for (PresenterHost.Task task : (LinkedList<PresenterHost.Task>) PresenterHost.getPendingTasks(host)) {
            task.run(PresenterHost.presenterOf(host));
        }
        PresenterHost.getPendingTasks(host).clear();
        PresenterHost.clearSavedState(host, null);
    }
}
