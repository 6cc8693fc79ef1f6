package auth.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.support.LooperHandler;

/**
 * The phone verifications under way, one per number (or second factor): a second request for the
 * same one waits on the first and hears the same answers. Once its code is sent, a verification
 * ends after its timeout, when its callers hear that the wait for an automatic code is over.
 */
public final class RequestCache {
    private final Handler handler = new LooperHandler(Looper.getMainLooper());
    private final Map<String, Entry> entries = new HashMap<>();

    private static final class Entry {
        final List<ApiCallback> callbacks = new ArrayList<>();
        final long timeoutSeconds;
        String verificationId;

        Entry(long timeoutSeconds) {
            this.timeoutSeconds = timeoutSeconds;
        }
    }

    public RequestCache(Context context) {
    }

    public final Handler getHandler() {
        return handler;
    }

    public final synchronized boolean contains(String key) {
        return entries.containsKey(key);
    }

    /** Adds a caller to a pending verification; it hears at once of a code already sent. */
    public final void attachCallback(ApiCallback callback, String key) {
        String sent;
        synchronized (this) {
            Entry entry = entries.get(key);
            if (entry == null) {
                return;
            }
            entry.callbacks.add(callback);
            sent = entry.verificationId;
        }
        if (sent != null) {
            callback.onCode(sent);
        }
    }

    public final synchronized void remove(String key) {
        entries.remove(key);
    }

    public final synchronized void store(String key, ApiCallback callback, long timeoutSeconds,
                                         boolean isGooglePlayServicesAvailable) {
        Entry entry = new Entry(timeoutSeconds);
        entry.callbacks.add(callback);
        entries.put(key, entry);
    }

    /** The code of the key's verification was sent: its callers hear so, and the timeout starts. */
    final void codeSent(String key, String verificationId) {
        List<ApiCallback> callbacks;
        long timeout;
        synchronized (this) {
            Entry entry = entries.get(key);
            if (entry == null) {
                return;
            }
            entry.verificationId = verificationId;
            callbacks = new ArrayList<>(entry.callbacks);
            timeout = entry.timeoutSeconds;
        }
        for (ApiCallback callback : callbacks) {
            callback.onCode(verificationId);
        }
        handler.postDelayed(() -> timedOut(key, verificationId), Math.max(0, timeout) * 1000);
    }

    private void timedOut(String key, String verificationId) {
        List<ApiCallback> callbacks;
        synchronized (this) {
            Entry entry = entries.get(key);
            if (entry == null || !verificationId.equals(entry.verificationId)) {
                return;
            }
            entries.remove(key);
            callbacks = entry.callbacks;
        }
        for (ApiCallback callback : callbacks) {
            callback.onError(verificationId);
        }
    }

    /** Ends the key's verification; its callers are given back for the last answer. */
    final synchronized List<ApiCallback> finish(String key) {
        Entry entry = entries.remove(key);
        return entry != null ? entry.callbacks : new ArrayList<>();
    }
}
