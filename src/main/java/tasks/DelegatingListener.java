/*
 * Adapts an action into a success listener that runs the action and ignores the success value.
 */
package tasks;

public final class DelegatingListener implements SuccessListener {
    private final Action delegate;

    public DelegatingListener(SettableTask settableTask, Action action) {
        delegate = action;
    }

    @Override
    public final void onSuccess(Object o) {
        delegate.run();
    }
}
