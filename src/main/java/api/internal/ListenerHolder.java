package api.internal;

import android.os.Handler;
import android.os.Looper;

import app.common.Preconditions;

/**
 * Holds a listener registered with a service and delivers notifications to it on its looper;
 * once cleared, pending notifications are released instead.
 */
public final class ListenerHolder<L> {
    private final Handler handler;
    private volatile L listener;
    private volatile ListenerKey<L> listenerKey;

    public ListenerHolder(Looper looper, L listener, String tag) {
        this.handler = new Handler(Preconditions.checkNotNullWithMessage(looper, "Looper must not be null"));
        this.listener = Preconditions.checkNotNullWithMessage(listener, "Listener must not be null");
        this.listenerKey = new ListenerKey<>(listener, Preconditions.checkNotEmpty(tag));
    }

    public void notifyListener(Notifier<? super L> notifier) {
        Preconditions.checkNotNullWithMessage(notifier, "Notifier must not be null");
        handler.post(() -> {
            L current = listener;
            if (current == null) {
                notifier.release();
                return;
            }
            try {
                notifier.notifyListener(current);
            } catch (RuntimeException e) {
                notifier.release();
                throw e;
            }
        });
    }

    public void clear() {
        listener = null;
        listenerKey = null;
    }

    public ListenerKey<L> getListenerKey() {
        return listenerKey;
    }

    /** Identifies a registration by its listener object and tag. */
    public static final class ListenerKey<L> {
        private final L listener;
        private final String tag;

        ListenerKey(L listener, String tag) {
            this.listener = listener;
            this.tag = tag;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ListenerKey)) {
                return false;
            }
            ListenerKey<?> other = (ListenerKey<?>) o;
            return listener == other.listener && tag.equals(other.tag);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener) * 31 + tag.hashCode();
        }
    }

    /** Delivers one notification; release frees what it holds when it is not delivered. */
    public interface Notifier<L> {
        void notifyListener(L listener);

        void release();
    }
}
