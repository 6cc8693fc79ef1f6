/*
 * Queued step that passes the restored bundle to the presenter's onCreate, reading the presenter
 * from the host.
 */
package app.lifecycle;

import android.os.Bundle;

public final class RestoreStateTask implements PresenterHost.Task
{
    private final PresenterHost host;
    private final Bundle savedState;

    public RestoreStateTask(PresenterHost host, Bundle savedState)
    {
        this.host = host;
        this.savedState = savedState;
    }

    @Override
    public final void run(FragmentLifecycleListener presenter)
    {
        PresenterHost.presenterOf(host).onCreate(savedState);
    }

    @Override
    public final int getState()
    {
        // Removed by onDetach's trimming (threshold 1) but not by onPause's (threshold 2).
        return 1;
    }
}
