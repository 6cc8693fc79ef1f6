/*
 * Bridges service event callbacks to an EventInterceptor and passes every argument through
 * unchanged.
 */
package app.measurement;

import android.os.Bundle;
import app.measurement2.EventInterceptor;

public final class EventListenerAdapter extends EventHandlerStub {
    private final EventInterceptor listener;

    public EventListenerAdapter(EventInterceptor listener) {
        this.listener = listener;
    }


    @Override
    public final void onEvent(String eventName, String paramsName, Bundle b, long timestamp) {
       listener.intercept(eventName,paramsName,b,timestamp);
    }

    @Override
    public final int id() {

        // Uses the identity hash of the wrapped listener, so two adapters around the same listener
        // report the same id.
        return System.identityHashCode(listener);
    }
}
