package app.auth.verify;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import auth.ProviderUserBase;

/**
 * The timer behind TokenRefresher: refreshes the current user's ID token of one app on a
 * background thread, five minutes before it expires.
 */
public final class Value {
    private static final long REFRESH_MARGIN_MILLIS = 300000L;

    /** When the token expires, in milliseconds. */
    public volatile long expiresAt;

    /** The delay of the scheduled refresh in seconds; -1 until one is scheduled. */
    public volatile long retryDelay;

    private final Handler handler;
    private final Runnable refresh;

    public Value(FirebaseApp app) {
        HandlerThread thread = new HandlerThread("TokenRefresher", android.os.Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        this.handler = new Handler(thread.getLooper());
        final String appName = app.getName();
        this.refresh = new Runnable() {
            @Override
            public void run() {
                FirebaseAuth auth = FirebaseAuth.getInstance(FirebaseApp.getInstance(appName));
                ProviderUserBase user = FirebaseAuth.getCurrentUserOf(auth);
                if (user != null) {
                    auth.getAccessToken(user, true);
                }
            }
        };
        this.retryDelay = -1;
    }

    public final void schedule() {
        cancel();
        retryDelay = Math.max(expiresAt - System.currentTimeMillis() - REFRESH_MARGIN_MILLIS, 0) / 1000;
        handler.postDelayed(refresh, retryDelay * 1000);
    }

    public final void cancel() {
        handler.removeCallbacks(refresh);
    }
}
