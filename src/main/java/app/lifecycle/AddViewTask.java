/*
 * Queued step that places the presenter's created view inside the host's frame layout. It reads
 * the presenter from the host rather than from its argument, so the host's presenter must be set
 * before it runs.
 */
package app.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class AddViewTask implements PresenterHost.Task
{
    private final PresenterHost host;
    private final FrameLayout layout;
    private final LayoutInflater inflater;
    private final ViewGroup container;
    private final Bundle savedState;

    public AddViewTask(PresenterHost host, FrameLayout layout, LayoutInflater inflater, ViewGroup container, Bundle savedState)
    {
        this.host = host;
        this.layout = layout;
        this.inflater = inflater;
        this.container = container;
        this.savedState = savedState;
    }

    @Override
    public final void run(FragmentLifecycleListener presenter)
    {
        // Drops the error layout the host may have added while no presenter was bound.
        layout.removeAllViews();
        layout.addView(PresenterHost.presenterOf(host).onCreateView(inflater, container, savedState));
    }

    @Override
    public final int getState()
    {
        return 2;
    }
}
