/*
 * Task that, when run, calls onStart on the presenter found through PresenterHost.presenterOf for
 * its host, and reports state 4.
 */
package app.lifecycle;

public final class StartedStateHandler implements PresenterHost.Task
{
    private final PresenterHost delegate;


    public StartedStateHandler(PresenterHost delegate)
    {
        this.delegate = delegate;
    }


    @Override
    public void run(FragmentLifecycleListener l)
    {
        PresenterHost.presenterOf(delegate).onStart();
    }


    @Override
    public int getState()
    {
        return 4;
    }
}
