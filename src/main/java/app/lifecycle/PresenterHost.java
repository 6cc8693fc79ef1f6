/*
 * Defers fragment-like lifecycle calls until a presenter is bound. Each callback either runs its
 * task on the bound presenter at once, or queues it, merges any incoming bundle and calls the
 * subclass's bindPresenter. The PendingDispatcher later sets the presenter and replays the queue.
 * While no presenter exists, the teardown callbacks instead trim queued tasks by state number. In
 * that case createView shows an availability error layout.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.AvailabilityResolver;
import app.annotation.Keep;
import app.common.AppHolder;

import java.util.LinkedList;

@Keep
public abstract class PresenterHost<T extends FragmentLifecycleListener>
{
    /**
     * Queue of tasks waiting for a presenter. dispatchWhenReady creates it lazily, so it stays
     * null until the first task is queued.
     */
    private LinkedList<Task> pendingTasks2;
    /**
     * Union of the bundles received before binding. onSaveInstanceState reports it, and it is
     * cleared once the queue is replayed.
     */
    private Bundle savedState;
    /**
     * The bound presenter. It is null until the dispatcher's accept sets it, and every lifecycle
     * branch below tests it.
     */
    private T pendingTasks;
    /**
     * Hands this host to each bindPresenter call so the presenter can be delivered back.
     */
    private final Dispatcher<T> dispatcher = new PendingDispatcher(this);

    @Keep
    public PresenterHost()
    {
    }

    public static LinkedList getPendingTasks(PresenterHost host)
    {
        return host.pendingTasks2;
    }

    public static FragmentLifecycleListener presenterOf(PresenterHost host)
    {
        return host.pendingTasks;
    }

    public static FragmentLifecycleListener setPresenter(PresenterHost host, FragmentLifecycleListener presenter)
    {
        host.pendingTasks = presenter;
        return presenter;
    }

    // The bundle argument is ignored; the stored state is always dropped.
    public static Bundle clearSavedState(PresenterHost host, Bundle bundle)
    {
        host.savedState = null;
        return null;
    }

    @Keep
    public void onAttach()
    {
        dispatchWhenReady(null, new CreatedStateHandler(this));
    }

    @Keep
    public void onCreate(Activity activity, Bundle inflateParams,
                         Bundle persistedState)
    {
        dispatchWhenReady(persistedState, new CreateTask(this, activity,
                inflateParams, persistedState));
    }

    @Keep
    public abstract void bindPresenter(Dispatcher<T> dispatcher);

    @Keep
    public void onRestoreInstanceState(Bundle savedInstanceState)
    {
        dispatchWhenReady(savedInstanceState, new RestoreStateTask(this, savedInstanceState));
    }

    @Keep
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState)
    {
        // Returned at once whether or not a presenter is bound, so the queued AddViewTask can fill
        // it later.
        FrameLayout layout = new FrameLayout(inflater.getContext());
        dispatchWhenReady(savedInstanceState, new AddViewTask(this, layout, inflater, container, savedInstanceState));
        // If binding did not finish synchronously, show the error layout until AddViewTask
        // replaces it.
        if (pendingTasks == null) {
            onViewCreated(layout);
        }
        return layout;
    }

    @Keep
    public T getPresenter()
    {
        return pendingTasks;
    }

    @Keep
    public void onResume()
    {
        dispatchWhenReady(null, new StartedStateHandler(this));
    }

    @Keep
    public void onSaveInstanceState(Bundle outState)
    {
        if (pendingTasks != null) {
            pendingTasks.onSaveInstanceState(outState);
        } else {
            // Without a presenter, still report the state merged from earlier callbacks so that it
            // is not lost.
            Bundle savedState = this.savedState;
            if (savedState != null) {
                outState.putAll(savedState);
            }
        }
    }

    @Keep
    public void onViewCreated(FrameLayout layout)
    {
        populateErrorLayout(layout);
    }

    @Keep
    public void onPause()
    {
        if (pendingTasks != null) {
            pendingTasks.onPause();
        } else {
            // Example: a queue of CreateTask (0), RestoreStateTask (1) and AddViewTask (2) loses
            // only AddViewTask here.
            dropTasksAbove(2);
        }
    }

    @Keep
    public void onStop()
    {
        if (pendingTasks != null) {
            pendingTasks.onStop();
        } else {
            dropTasksAbove(4);
        }
    }

    @Keep
    public static void populateErrorLayout(final FrameLayout layout)
    {
        // The same availability code drives the message, the button text and the resolution
        // intent.
        final AvailabilityResolver resolver = AvailabilityResolver.getInstance();
        final Context context = layout.getContext();
        final int code = resolver.getGooglePlayServicesAvailability(context);
        final String message = AvailabilityResolver.getErrorMessage(context, code);
        final String buttonText = AvailabilityResolver.getErrorButtonText(context, code);

        final LinearLayout linearLayout = new LinearLayout(layout.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        layout.addView(linearLayout);

        TextView textView = new TextView(layout.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(message);
        linearLayout.addView(textView);

        Intent intent = resolver.getResolutionIntent(context, code, null);
        // The button appears only when the resolver offers an intent, and clicking it starts that
        // intent.
        if (intent != null) {
            Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            button.setText(buttonText);
            linearLayout.addView(button);

            button.setOnClickListener(new StartActivityOnClick(context, intent));
        }
    }

    @Keep
    public void onDestroy()
    {
        if (pendingTasks != null) {
            pendingTasks.onDestroy();
        } else {
            dropTasksAbove(5);
        }
    }

    @Keep
    public void onDetach()
    {
        if (pendingTasks != null) {
            pendingTasks.onDestroy();
        } else {
            // Removes trailing tasks of state 1 or more, so a trailing CreateTask (0) stays.
            dropTasksAbove(1);
        }
    }

    @Keep
    public void onLowMemory()
    {
        if (pendingTasks != null) {
            pendingTasks.onLowMemory();
        }
    }

    // Removes queued tasks from the end whose state is at or above the given one.
    private void dropTasksAbove(int state)
    {
        // Stops at the first lower-state task from the end, so any higher-state tasks queued
        // before it remain.
        while (!pendingTasks2.isEmpty() && pendingTasks2.getLast().getState() >= state) {
            pendingTasks2.removeLast();
        }
    }

    // Runs the task at once when a presenter is bound; otherwise queues it,
    // merges the given state and asks for the presenter to be bound.
    private void dispatchWhenReady(Bundle savedState, Task task)
    {
        if (pendingTasks != null) {
            task.run(pendingTasks);
        } else {
            if (pendingTasks2 == null) {
                pendingTasks2 = new LinkedList<>();
            }
            // Added before bindPresenter, so a presenter delivered synchronously replays this task
            // too.
            pendingTasks2.add(task);
            if (savedState != null) {
                if (this.savedState == null) {
                    // Cloned on first use so that later putAll calls do not change the caller's
                    // bundle.
                    this.savedState = (Bundle) savedState.clone();
                } else {
                    this.savedState.putAll(savedState);
                }
            }

            // Called for every queued task, so bindPresenter may run several times before a
            // presenter arrives.
            bindPresenter(dispatcher);
        }
    }

    public interface Task
    {
        void run(FragmentLifecycleListener presenter);

        /**
         * Rank used by dropTasksAbove: 0 for create, 1 for restore, 2 for adding the view.
         */
        int getState();
    }
}
