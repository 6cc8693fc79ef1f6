/*
 * receive takes a non-null callback, whose onReady is handed a ValueSupplier yielding the value.
 */
package app.callback;

import annotations.NonNull;
import markers.Deferred;

public interface ValueReceiver<T> {
    interface ValueCallback<T> {
        @Deferred
        void onReady(ValueSupplier<T> supplier);
    }

    void receive(@NonNull ValueCallback<T> callback);
}
