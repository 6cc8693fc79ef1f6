/*
 * Callback through which a subclass's bindPresenter hands back the created presenter.
 */
package app.lifecycle;

import app.annotation.Keep;

@Keep
public interface Dispatcher<T extends FragmentLifecycleListener>
{
    @Keep
    void accept(T item);
}
