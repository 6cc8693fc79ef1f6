/*
 * Creates listener holders and keeps them in a set backed by a WeakHashMap, so a holder that
 * nothing else references can drop out; cancelAll clears each remaining holder and then empties
 * the set.
 */
package api.internal;

import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The listener holders a client created; cancelAll clears them all.
 */
public final class TaskRegistry {
    private final Set<ListenerHolder<?>> holders = Collections.newSetFromMap(new WeakHashMap<>());

    public <L> ListenerHolder<L> create(L listener, Looper looper, String tag) {
        ListenerHolder<L> holder = new ListenerHolder<>(looper, listener, tag);
        holders.add(holder);
        return holder;
    }

    public void cancelAll() {
        for (ListenerHolder<?> holder : holders) {
            holder.clear();
        }
        holders.clear();
    }
}
