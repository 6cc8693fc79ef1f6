/*
 * Task that, when run, calls onStop on the presenter found through PresenterHost.presenterOf for
 * its host, and reports state 5.
 */
package app.lifecycle;

public final class CreatedStateHandler implements PresenterHost.Task
{
    private final PresenterHost delegate;


    public CreatedStateHandler(PresenterHost delegate)
    {
        this.delegate = delegate;
    }


    @Override
    public void run(FragmentLifecycleListener l)
    {
        PresenterHost.presenterOf(delegate).onStop();
    }


    @Override
    public int getState()
    {
        return 5;
    }
}
